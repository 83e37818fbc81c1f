/*
 * Builds the navigation requests that leave the change-phone screen, going either to a country
 * chooser or to mobile verification. The outer class cannot be instantiated and both action
 * classes are private, so the companion's two factory functions are the only way in. Each returns
 * a NavDirections whose actionId picks the destination and whose arguments getter packs the
 * constructor values into a Bundle. The verification action writes the same six keys that
 * MobileVerificationArgs.fromBundle reads, so a Bundle it produces passes every presence and null
 * check there.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class ChangePhoneDirections private constructor() {
    companion object {
        public fun actionToChooseCountry(fromAuth: Boolean): NavDirections =
                ActionChangePhoneToChooseCountry(fromAuth)

        /**
         * The defaults apply only on the Kotlin side. The Bundle still receives all six keys, so
         * isSocial=false and the empty strings are written explicitly instead of being left for
         * fromBundle to fill in.
         */
        public fun actionToMobileVerification(
            mobileNumber: String,
            countryCode: String,
            isSocial: Boolean = false,
            uuid: String = "",
            socialUuid: String = "",
            displayMessage: String = ""
        ): NavDirections =
                ActionChangePhoneToMobileVerification(mobileNumber, countryCode, isSocial, uuid, socialUuid, displayMessage)
    }

    private class ActionChangePhoneToChooseCountry(
        private val fromAuth: Boolean
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_change_phone_to_choose_country

        /**
         * A new Bundle is built on every read, so a caller can change the one it gets without
         * affecting this action or later reads.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("fromAuth", this.fromAuth)
            return result
        }

        /**
         * With a single Boolean field the hash is 1 for true and 0 for false, which stays
         * consistent with equals comparing only that flag.
         */
        public override fun hashCode(): Int = if (fromAuth) 1 else 0

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Exact class comparison, rather than an is check, means an object of any other class
            // is never equal, even if it has the same flag.
            if (other == null || other::class.java != ActionChangePhoneToChooseCountry::class.java) {
                return false
            }
            other as ActionChangePhoneToChooseCountry
            if (this.fromAuth != other.fromAuth) {
                return false
            }
            return true
        }

        public override fun toString(): String = "ActionChangePhoneToChooseCountry(fromAuth=$fromAuth)"
    }

    private class ActionChangePhoneToMobileVerification(
        private val mobileNumber: String,
        private val countryCode: String,
        private val isSocial: Boolean,
        private val uuid: String,
        private val socialUuid: String,
        private val displayMessage: String
    ) : NavDirections {
        public override val actionId: Int get() = R.id.change_phone_to_mobile_verification

        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("mobileNumber", this.mobileNumber)
            result.putBoolean("isSocial", this.isSocial)
            result.putString("countryCode", this.countryCode)
            result.putString("uuid", this.uuid)
            result.putString("socialUuid", this.socialUuid)
            result.putString("displayMessage", this.displayMessage)
            return result
        }

        /**
         * Each field is folded in as result = 31 * result + fieldHash in constructor order, and
         * the Boolean contributes 1 or 0. For example, two fields hashing to 2 and 5 give 31 * 2 +
         * 5 = 67. Int overflow simply wraps around.
         */
        public override fun hashCode(): Int {
            var result = mobileNumber.hashCode()
            result = 31 * result + countryCode.hashCode()
            result = 31 * result + (if (isSocial) 1 else 0)
            result = 31 * result + uuid.hashCode()
            result = 31 * result + socialUuid.hashCode()
            result = 31 * result + displayMessage.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other::class.java != ActionChangePhoneToMobileVerification::class.java) {
                return false
            }
            other as ActionChangePhoneToMobileVerification
            if (this.mobileNumber != other.mobileNumber) {
                return false
            }
            if (this.countryCode != other.countryCode) {
                return false
            }
            if (this.isSocial != other.isSocial) {
                return false
            }
            if (this.uuid != other.uuid) {
                return false
            }
            if (this.socialUuid != other.socialUuid) {
                return false
            }
            if (this.displayMessage != other.displayMessage) {
                return false
            }
            return true
        }

        public override fun toString(): String =
                """ChangePhoneToMobileVerification(mobileNumber=$mobileNumber, countryCode=$countryCode, isSocial=$isSocial, uuid=$uuid, socialUuid=$socialUuid, displayMessage=$displayMessage)"""
    }
}
