/*
 * Creates the navigation requests that leave mobile verification: one to account detail carrying a
 * fromReservation flag, and one to account carrying no arguments. The private constructor and
 * private action class leave the companion factories as the only way to build them.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class MobileVerificationDirections private constructor() {
    companion object {
        public fun actionToAccountDetail(fromReservation: Boolean = false): NavDirections =
                ActionMobileVerificationToAccountDetail(fromReservation)

        /**
         * ActionOnlyNavDirections holds only the action id, so its arguments Bundle is empty.
         */
        public fun actionToAccount(): NavDirections =
                ActionOnlyNavDirections(R.id.mobile_verification_to_account)
    }
    private class ActionMobileVerificationToAccountDetail(
        private val fromReservation: Boolean
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_mobile_verification_to_account_detail

        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("fromReservation", this.fromReservation)
            return result
        }

        /**
         * The hash is 1 for true and 0 for false, consistent with equals comparing only this flag.
         */
        public override fun hashCode(): Int = if (fromReservation) 1 else 0

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other::class.java != ActionMobileVerificationToAccountDetail::class.java) {
                return false
            }
            other as ActionMobileVerificationToAccountDetail
            if (this.fromReservation != other.fromReservation) {
                return false
            }
            return true
        }

        public override fun toString(): String =
                "ActionMobileVerificationToAccountDetail(fromReservation=$fromReservation)"
    }
}
