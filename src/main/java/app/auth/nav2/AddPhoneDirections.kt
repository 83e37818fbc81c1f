/*
 * Creates the two navigation actions that leave the add-phone screen: one to country selection,
 * carrying a single fromAuth flag, and one to password reset, carrying four strings. Each factory
 * returns a private NavDirections whose arguments property writes a new Bundle on every read. Its
 * equals and hashCode compare only the carried values.
 */
package app.auth.nav2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class AddPhoneDirections private constructor() {
    companion object Factory {
        /**
         * fromAuth has no default, so every caller must state it explicitly.
         */
        fun toChooseCountry(fromAuth: Boolean): NavDirections = AddPhoneToCountryAction(fromAuth)

        /**
         * Every parameter defaults to an empty string. The four bundle keys written below are the
         * same ones ResetPasswordArgs.fromBundle reads, and none of them is ever null here because
         * the parameters are non-null Strings.
         */
        fun toResetPassword(
            email: String = "",
            phoneCode: String = "",
            phoneNumber: String = "",
            message: String = "",
        ): NavDirections =
            AddPhoneToResetPasswordAction(
                email = email,
                phoneCode = phoneCode,
                phoneNumber = phoneNumber,
                message = message,
            )
    }

    private class AddPhoneToCountryAction(
        private val fromAuth: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_add_phone_to_choose_country

        override val arguments: Bundle get() =
            Bundle().apply {
                putBoolean("fromAuth", this@AddPhoneToCountryAction.fromAuth)
            }

        /**
         * Two country actions are equal exactly when their fromAuth flags match, which agrees with
         * the 1/0 hash below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddPhoneToCountryAction) return false
            return fromAuth == other.fromAuth
        }

        // Booleans hash as 1/0
        override fun hashCode(): Int = if (fromAuth) 1 else 0

        override fun toString(): String = "ActionAddPhoneToChooseCountry(fromAuth=$fromAuth)"
    }

    private class AddPhoneToResetPasswordAction(
        private val email: String,
        private val phoneCode: String,
        private val phoneNumber: String,
        private val message: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_add_phone_to_reset_password

        override val arguments: Bundle get() =
            Bundle().apply {
                putString("email", this@AddPhoneToResetPasswordAction.email)
                putString("phoneCode", this@AddPhoneToResetPasswordAction.phoneCode)
                putString("phoneNumber", this@AddPhoneToResetPasswordAction.phoneNumber)
                putString("message", this@AddPhoneToResetPasswordAction.message)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddPhoneToResetPasswordAction) return false
            if (email != other.email) return false
            if (phoneCode != other.phoneCode) return false
            if (phoneNumber != other.phoneNumber) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            // Hashes the four strings in declaration order with the multiply-by-31 step. Swapping
            // two values, such as email and message, generally changes the result even though the
            // same strings are present.
            var result = email.hashCode()
            result = 31 * result + phoneCode.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionAddPhoneToResetPassword(email=$email, phoneCode=$phoneCode, phoneNumber=$phoneNumber, message=$message)"
    }
}
