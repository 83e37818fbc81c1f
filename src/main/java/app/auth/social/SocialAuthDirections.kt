/*
 * Builds the two navigation actions used from the social phone and mobile screens: one toward
 * country selection, one toward mobile verification. Callers go through the companion factories,
 * which return the private NavDirections classes typed only as NavDirections. Each class pairs a
 * fixed action resource id with a Bundle built from its constructor values. Equality, hashing and
 * toString cover every field, so two directions made from the same inputs compare equal.
 */
package app.auth.social

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor and abstract modifier prevent instances, so the class only scopes the
 * companion factories.
 */
abstract class SocialAuthDirections private constructor() {
    /**
     * Carries one flag, fromAuth, to the country-selection destination.
     */
    private class ActionSocialPhoneToChooseCountryDirections(
        private val fromAuth: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_social_phone_to_choose_country

        /**
         * A new Bundle is built on every read, so callers never share or mutate one another's
         * copy; the "fromAuth" key must match the name the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromAuth", this.fromAuth)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes instead of using an is-check keeps equals symmetric if a
            // subclass ever compares against this one.
            if (other == null || this::class != other::class) return false

            other as ActionSocialPhoneToChooseCountryDirections

            if (fromAuth != other.fromAuth) return false

            return true
        }

        override fun hashCode(): Int {
            // With a single Boolean field, the hash is 1 for true and 0 for false, which matches
            // equals.
            return if (fromAuth) 1 else 0
        }

        override fun toString(): String {
            return "ActionSocialPhoneToChooseCountry(fromAuth=$fromAuth)"
        }
    }

    /**
     * Carries six values to the mobile-verification destination; every string is non-null, so each
     * one lands in the Bundle as a real value.
     */
    private class SocialMobileToMobileVerificationDirections(
        private val mobileNumber: String,
        private val countryCode: String,
        private val isSocial: Boolean,
        private val uuid: String,
        private val socialUuid: String,
        private val displayMessage: String,
    ) : NavDirections {
        override val actionId: Int = R.id.social_mobile_to_mobile_verification

        /**
         * Values are stored by key, so the put order here need not follow the constructor order.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mobileNumber", this.mobileNumber)
                result.putBoolean("isSocial", this.isSocial)
                result.putString("countryCode", this.countryCode)
                result.putString("uuid", this.uuid)
                result.putString("socialUuid", this.socialUuid)
                result.putString("displayMessage", this.displayMessage)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as SocialMobileToMobileVerificationDirections

            if (mobileNumber != other.mobileNumber) return false
            if (countryCode != other.countryCode) return false
            if (isSocial != other.isSocial) return false
            if (uuid != other.uuid) return false
            if (socialUuid != other.socialUuid) return false
            if (displayMessage != other.displayMessage) return false

            return true
        }

        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 and adds the next field's hash, so
            // field order changes the result; Int overflow simply wraps around.
            var result = mobileNumber.hashCode()
            result = 31 * result + countryCode.hashCode()
            result = 31 * result + (if (isSocial) 1 else 0)
            result = 31 * result + uuid.hashCode()
            result = 31 * result + socialUuid.hashCode()
            result = 31 * result + displayMessage.hashCode()
            return result
        }

        override fun toString(): String {
            return "SocialMobileToMobileVerification(mobileNumber=$mobileNumber, countryCode=$countryCode, isSocial=$isSocial, uuid=$uuid, socialUuid=$socialUuid, displayMessage=$displayMessage)"
        }
    }

    companion object {
        fun actionSocialPhoneToChooseCountry(fromAuth: Boolean): NavDirections = ActionSocialPhoneToChooseCountryDirections(fromAuth)

        /**
         * The parameters are passed on positionally to the constructor, so the two lists must keep
         * the same order.
         */
        fun actionSocialMobileToMobileVerification(
            mobileNumber: String,
            countryCode: String,
            isSocial: Boolean,
            uuid: String,
            socialUuid: String,
            displayMessage: String,
        ): NavDirections = SocialMobileToMobileVerificationDirections(mobileNumber, countryCode,
                isSocial, uuid, socialUuid, displayMessage)
    }
}
