/*
 * Produces the single action from the reset password screen to change password. It carries the
 * resetCode that ChangePasswordArgs.fromBundle requires as a present, non-null key.
 */
package app.auth.nav2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class ResetPasswordDirections private constructor() {
    private class ResetPasswordToChangePasswordAction(
        private val resetCode: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_reset_password_to_change_password

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("resetCode", this@ResetPasswordToChangePasswordAction.resetCode)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResetPasswordToChangePasswordAction) return false
            return resetCode == other.resetCode
        }

        /**
         * Hash and equality both depend only on resetCode, so two actions with the same code are
         * equal and hash alike.
         */
        override fun hashCode(): Int = resetCode.hashCode()

        override fun toString(): String = "ActionResetPasswordToChangePassword(resetCode=$resetCode)"
    }

    companion object Factory {
        /**
         * resetCode has no default, so every caller must supply the code.
         */
        fun toChangePassword(resetCode: String): NavDirections = ResetPasswordToChangePasswordAction(resetCode)
    }
}
