/*
 * Builds the navigation directions that lead from the authenticator screen to its neighbouring
 * destinations. A caller gets a NavDirections from one of the companion factories and passes it to
 * the navigation controller, which reads actionId to pick the action and arguments to fill the
 * destination's Bundle. Actions without arguments use the library's ActionOnlyNavDirections. Each
 * action that carries values has its own private class that holds them as immutable fields, turns
 * them into a fresh Bundle on every read, and bases equality, hashing and toString on those same
 * fields.
 */
package app.account.navigation2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor means this type can't be instantiated or subclassed outside its own
 * body, so the companion factories are the only entry point.
 */
abstract class AuthenticatorDirections private constructor() {
    /**
     * Every factory returns the NavDirections interface, so callers can't reach the private action
     * classes. Parameter defaults are applied only here; the action classes take every value
     * explicitly.
     */
    companion object {
        /**
         * No arguments travel with this action, so ActionOnlyNavDirections supplies the id with an
         * empty argument Bundle. terms, signup and cart follow the same pattern.
         */
        fun privacy(): NavDirections = ActionOnlyNavDirections(R.id.action_authenticator_to_privacy)

        fun terms(): NavDirections = ActionOnlyNavDirections(R.id.action_authenticator_to_terms)

        /**
         * Calling forgotPassword() with no value passes changeEmail = false, and that false is
         * still written to the Bundle under "changeEmail" rather than left out.
         */
        fun forgotPassword(changeEmail: Boolean = false): NavDirections =
            ActionAuthenticatorToForgotPassword(changeEmail)

        fun signup(): NavDirections = ActionOnlyNavDirections(R.id.action_authenticator_to_signup)

        /**
         * All six values are passed positionally in constructor order. Because isFromDeepLink and
         * isFromSetAddress are adjacent Booleans, reordering either list would swap them without a
         * compile error. Omitted values fall back to vendorType "restaurant", empty strings,
         * vendorId -1 and false flags, and every one is written to the Bundle.
         */
        fun vendor(
            vendorType: String = "restaurant",
            vendorName: String = "",
            vendorId: Int = -1,
            isFromDeepLink: Boolean = false,
            isFromSetAddress: Boolean = false,
            category: String = "",
        ): NavDirections = ActionAuthenticatorToVendor(vendorType, vendorName, vendorId,
                isFromDeepLink, isFromSetAddress, category)

        /**
         * vendorId and vendorName have no defaults, so every caller must supply them. The other
         * four may be omitted and arrive as empty strings or false.
         */
        fun fragmentItem(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            backToVendor: Boolean = false,
            isFromSearch: Boolean = false,
            serviceType: String = "",
        ): NavDirections = ActionAuthenticatorToFragmentItem(vendorId, vendorName, vendorType,
                backToVendor, isFromSearch, serviceType)

        /**
         * Defaults differ from vendor(): here vendorType falls back to "reservation". vendorId
         * also comes first in the parameter list, so positional callers must pass the id before
         * the type.
         */
        fun reservationRestaurantDetail(
            vendorId: Int = -1,
            vendorType: String = "reservation",
            vendorName: String = "",
            isFromDeepLink: Boolean = false,
        ): NavDirections = ActionAuthenticatorToFragmentReservationRestaurantDetail(vendorId,
                vendorType, vendorName, isFromDeepLink)

        /**
         * With no arguments this produces isFromLanguage false, an empty vendorType and vendorId
         * -1, and all three are still present in the Bundle.
         */
        fun home(
            isFromLanguage: Boolean = false,
            vendorType: String = "",
            vendorId: Int = -1,
        ): NavDirections = ActionAuthenticatorToHomeFragment(isFromLanguage, vendorType, vendorId)

        /**
         * fromAuth has no default, so every caller must state it explicitly.
         */
        fun chooseCountry(fromAuth: Boolean): NavDirections =
            ActionAuthenticatorToChooseCountry(fromAuth)

        /**
         * Ten values, eight of them Booleans, are forwarded positionally. The constructor call
         * below must keep exactly this order, or flags are delivered under the wrong keys with no
         * compile error. fromNavBar and isDisplayLocationList default to true, unlike the other
         * flags.
         */
        fun addressDelivery(
            fromNavBar: Boolean = true,
            isLoggedIn: Boolean = false,
            locationNotFound: Boolean = false,
            vendorId: Int = -1,
            fromCheckout: Boolean = false,
            fromVendor: Boolean = false,
            vendorType: String = "",
            isFromDeepLink: Boolean = false,
            isDisplayLocationList: Boolean = true,
            popBack: Boolean = false,
        ): NavDirections =
            ActionAuthenticatorToAddressDelivery(fromNavBar, isLoggedIn, locationNotFound, vendorId,
                    fromCheckout, fromVendor, vendorType, isFromDeepLink,
                    isDisplayLocationList, popBack)

        /**
         * branchId, restaurantName and itemId are required. The remaining six values default to
         * empty strings or false and are forwarded in the order the constructor declares them.
         */
        fun restaurantItemsDetail(
            branchId: Int,
            restaurantName: String,
            itemId: Int,
            vendorType: String = "",
            contentType: String = "",
            isFromDeepLink: Boolean = false,
            serviceType: String = "",
            isFromSearch: Boolean = false,
            isFromItemSearch: Boolean = false,
        ): NavDirections = ActionAuthenticatorToFragmentRestaurantItemsDetail(branchId,
                restaurantName, itemId, vendorType, contentType, isFromDeepLink, serviceType,
                isFromSearch, isFromItemSearch)

        /**
         * isSocialLogin is the only required value; uuid, fcmToken and message default to empty
         * strings and fromReservation to false.
         */
        fun verification(
            isSocialLogin: Boolean,
            uuid: String = "",
            fcmToken: String = "",
            fromReservation: Boolean = false,
            message: String = "",
        ): NavDirections = ActionAuthenticatorToVerification(isSocialLogin, uuid, fcmToken,
                fromReservation, message)

        /**
         * Same argument-free pattern as privacy(), using the cart action id.
         */
        fun cart(): NavDirections = ActionOnlyNavDirections(R.id.action_authenticator_to_cart)
    }

    /**
     * Holds the five values for the verification action. The fields are immutable, so one instance
     * always yields the same arguments, hash and string.
     */
    private class ActionAuthenticatorToVerification(
        private val isSocialLogin: Boolean,
        private val uuid: String,
        private val fcmToken: String,
        private val fromReservation: Boolean,
        private val message: String,
    ) : NavDirections {
        /**
         * The id is fixed per class, which is why equals and hashCode below compare only the
         * constructor fields and leave actionId out.
         */
        override val actionId: Int = R.id.action_authenticator_to_verification

        /**
         * A new Bundle is built on each read, so changes a receiver makes to it never reach this
         * object or later reads. Keys are written in a different order than the fields are
         * declared; that has no effect because a Bundle is looked up by key, but the destination
         * must read these exact key strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("fcmToken", this.fcmToken)
                result.putBoolean("fromReservation", this.fromReservation)
                result.putBoolean("isSocialLogin", this.isSocialLogin)
                result.putString("message", this.message)
                return result
            }

        /**
         * Folds the fields in declaration order as result = 31 * result + next, with a Boolean
         * counting as 1 or 0; Int arithmetic wraps silently on overflow. It covers exactly the
         * fields equals compares, so equal objects always share a hash.
         */
        override fun hashCode(): Int {
            var result = if (this.isSocialLogin) 1 else 0
            result = 31 * result + this.uuid.hashCode()
            result = 31 * result + this.fcmToken.hashCode()
            result = 31 * result + (if (this.fromReservation) 1 else 0)
            result = 31 * result + this.message.hashCode()
            return result
        }

        /**
         * The identity check short-circuits first. An exact runtime class match is then required,
         * so null or any other NavDirections type, even one with the same id, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            // The cast can't fail here because the class check above has already passed. After it,
            // each field is compared and the first mismatch returns false.
            other as ActionAuthenticatorToVerification
            if (this.isSocialLogin != other.isSocialLogin) return false
            if (this.uuid != other.uuid) return false
            if (this.fcmToken != other.fcmToken) return false
            if (this.fromReservation != other.fromReservation) return false
            if (this.message != other.message) return false
            return true
        }

        /**
         * Lists every field by name in declaration order, inserting the String values as they are.
         */
        override fun toString(): String = "ActionAuthenticatorToVerification(" +
                "isSocialLogin=" + this.isSocialLogin + ", uuid=" + this.uuid + ", fcmToken=" +
                this.fcmToken + ", fromReservation=" + this.fromReservation + ", message=" +
                this.message + ")"
    }

    /**
     * Carries the ten values for the address delivery action. Each is a primitive or a String, so
     * each maps to exactly one Bundle entry.
     */
    private class ActionAuthenticatorToAddressDelivery(
        private val fromNavBar: Boolean,
        private val isLoggedIn: Boolean,
        private val locationNotFound: Boolean,
        private val vendorId: Int,
        private val fromCheckout: Boolean,
        private val fromVendor: Boolean,
        private val vendorType: String,
        private val isFromDeepLink: Boolean,
        private val isDisplayLocationList: Boolean,
        private val popBack: Boolean,
    ) : NavDirections {
        /**
         * As in the other action classes, the id is fixed, so actionId is not part of equality or
         * hashing.
         */
        override val actionId: Int = R.id.action_authenticator_to_address_delivery

        /**
         * Keys match the field names one for one, with vendorId stored via putInt and vendorType
         * via putString. A reader that asks for a different type under one of these keys gets the
         * Bundle's default value instead.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavBar", this.fromNavBar)
                result.putBoolean("isLoggedIn", this.isLoggedIn)
                result.putBoolean("locationNotFound", this.locationNotFound)
                result.putInt("vendorId", this.vendorId)
                result.putBoolean("fromCheckout", this.fromCheckout)
                result.putBoolean("fromVendor", this.fromVendor)
                result.putString("vendorType", this.vendorType)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                result.putBoolean("isDisplayLocationList", this.isDisplayLocationList)
                result.putBoolean("popBack", this.popBack)
                return result
            }

        /**
         * Worked example of the fold: with fromNavBar true the start is 1. A false isLoggedIn
         * gives 31, a false locationNotFound gives 961, and vendorId 2 gives 961 * 31 + 2 = 29793
         * before the remaining fields fold in the same way.
         */
        override fun hashCode(): Int {
            var result = if (this.fromNavBar) 1 else 0
            result = 31 * result + (if (this.isLoggedIn) 1 else 0)
            result = 31 * result + (if (this.locationNotFound) 1 else 0)
            // vendorId enters the sum directly, so a negative id such as the -1 default simply
            // lowers the running value.
            result = 31 * result + this.vendorId
            result = 31 * result + (if (this.fromCheckout) 1 else 0)
            result = 31 * result + (if (this.fromVendor) 1 else 0)
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + (if (this.isDisplayLocationList) 1 else 0)
            result = 31 * result + (if (this.popBack) 1 else 0)
            return result
        }

        /**
         * Compares the fields in declaration order and stops at the first difference. Two separate
         * instances built with identical arguments are therefore equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToAddressDelivery
            if (this.fromNavBar != other.fromNavBar) return false
            if (this.isLoggedIn != other.isLoggedIn) return false
            if (this.locationNotFound != other.locationNotFound) return false
            if (this.vendorId != other.vendorId) return false
            if (this.fromCheckout != other.fromCheckout) return false
            if (this.fromVendor != other.fromVendor) return false
            if (this.vendorType != other.vendorType) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.isDisplayLocationList != other.isDisplayLocationList) return false
            if (this.popBack != other.popBack) return false
            return true
        }

        override fun toString(): String = "ActionAuthenticatorToAddressDelivery(" +
                "fromNavBar=" + this.fromNavBar + ", isLoggedIn=" + this.isLoggedIn +
                ", locationNotFound=" + this.locationNotFound + ", vendorId=" + this.vendorId +
                ", fromCheckout=" + this.fromCheckout + ", fromVendor=" + this.fromVendor +
                ", vendorType=" + this.vendorType + ", isFromDeepLink=" + this.isFromDeepLink +
                ", isDisplayLocationList=" + this.isDisplayLocationList + ", popBack=" +
                this.popBack + ")"
    }

    /**
     * Single-flag action: its arguments, hash, equality and string all depend on fromAuth alone.
     */
    private class ActionAuthenticatorToChooseCountry(
        private val fromAuth: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_authenticator_to_choose_country

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromAuth", this.fromAuth)
                return result
            }

        /**
         * With one Boolean the hash is 1 for true and 0 for false, so this class has only two
         * possible hash values.
         */
        override fun hashCode(): Int = if (this.fromAuth) 1 else 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToChooseCountry
            if (this.fromAuth != other.fromAuth) return false
            return true
        }

        override fun toString(): String =
            "ActionAuthenticatorToChooseCountry(fromAuth=" + this.fromAuth + ")"
    }

    /**
     * Carries the three home values. vendorId is an Int and vendorType a String, so they go
     * through different Bundle put calls.
     */
    private class ActionAuthenticatorToHomeFragment(
        private val isFromLanguage: Boolean,
        private val vendorType: String,
        private val vendorId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_authenticator_to_homeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromLanguage", this.isFromLanguage)
                result.putString("vendorType", this.vendorType)
                result.putInt("vendorId", this.vendorId)
                return result
            }

        /**
         * For example, isFromLanguage false and vendorId 4 give 0, then the vendorType hash, then
         * 31 times that plus 4.
         */
        override fun hashCode(): Int {
            var result = if (this.isFromLanguage) 1 else 0
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.vendorId
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToHomeFragment
            if (this.isFromLanguage != other.isFromLanguage) return false
            if (this.vendorType != other.vendorType) return false
            if (this.vendorId != other.vendorId) return false
            return true
        }

        override fun toString(): String =
            "ActionAuthenticatorToHomeFragment(isFromLanguage=" + this.isFromLanguage +
                    ", vendorType=" + this.vendorType + ", vendorId=" + this.vendorId + ")"
    }

    /**
     * Same shape as the vendor action but without isFromSetAddress and category, and with vendorId
     * declared first.
     */
    private class ActionAuthenticatorToFragmentReservationRestaurantDetail(
        private val vendorId: Int,
        private val vendorType: String,
        private val vendorName: String,
        private val isFromDeepLink: Boolean,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_authenticator_to_fragmentReservationRestaurantDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", this.vendorId)
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                return result
            }

        /**
         * The fold starts from vendorId itself rather than from a Boolean. With vendorId 3, the
         * second step is 3 * 31 plus the vendorType hash.
         */
        override fun hashCode(): Int {
            var result = this.vendorId
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToFragmentReservationRestaurantDetail
            if (this.vendorId != other.vendorId) return false
            if (this.vendorType != other.vendorType) return false
            if (this.vendorName != other.vendorName) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            return true
        }

        override fun toString(): String =
            "ActionAuthenticatorToFragmentReservationRestaurantDetail(vendorId=" + this.vendorId +
                    ", vendorType=" + this.vendorType + ", vendorName=" + this.vendorName +
                    ", isFromDeepLink=" + this.isFromDeepLink + ")"
    }

    /**
     * The largest argument set in this type: three required identifiers and six optional values
     * for the item detail action.
     */
    private class ActionAuthenticatorToFragmentRestaurantItemsDetail(
        private val branchId: Int,
        private val restaurantName: String,
        private val itemId: Int,
        private val vendorType: String,
        private val contentType: String,
        private val isFromDeepLink: Boolean,
        private val serviceType: String,
        private val isFromSearch: Boolean,
        private val isFromItemSearch: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_authenticator_to_fragmentRestaurantItemsDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("branchId", this.branchId)
                result.putString("restaurantName", this.restaurantName)
                result.putInt("itemId", this.itemId)
                result.putString("vendorType", this.vendorType)
                result.putString("contentType", this.contentType)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                result.putString("serviceType", this.serviceType)
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putBoolean("isFromItemSearch", this.isFromItemSearch)
                return result
            }

        /**
         * Both Int fields, branchId and itemId, enter the sum directly, while the three Strings
         * contribute their hash codes. Because the two Ints sit at different positions, swapping
         * their values generally changes the hash.
         */
        override fun hashCode(): Int {
            var result = this.branchId
            result = 31 * result + this.restaurantName.hashCode()
            result = 31 * result + this.itemId
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + this.contentType.hashCode()
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + this.serviceType.hashCode()
            result = 31 * result + (if (this.isFromSearch) 1 else 0)
            result = 31 * result + (if (this.isFromItemSearch) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToFragmentRestaurantItemsDetail
            if (this.branchId != other.branchId) return false
            if (this.restaurantName != other.restaurantName) return false
            if (this.itemId != other.itemId) return false
            if (this.vendorType != other.vendorType) return false
            if (this.contentType != other.contentType) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.serviceType != other.serviceType) return false
            if (this.isFromSearch != other.isFromSearch) return false
            if (this.isFromItemSearch != other.isFromItemSearch) return false
            return true
        }

        override fun toString(): String =
            "ActionAuthenticatorToFragmentRestaurantItemsDetail(branchId=" + this.branchId +
                    ", restaurantName=" + this.restaurantName + ", itemId=" + this.itemId +
                    ", vendorType=" + this.vendorType + ", contentType=" + this.contentType +
                    ", isFromDeepLink=" + this.isFromDeepLink + ", serviceType=" +
                    this.serviceType + ", isFromSearch=" + this.isFromSearch +
                    ", isFromItemSearch=" + this.isFromItemSearch + ")"
    }

    /**
     * Holds the six values for the item action; vendorId and vendorName are the two the factory
     * requires.
     */
    private class ActionAuthenticatorToFragmentItem(
        private val vendorId: Int,
        private val vendorName: String,
        private val vendorType: String,
        private val backToVendor: Boolean,
        private val isFromSearch: Boolean,
        private val serviceType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_authenticator_to_fragmentItem

        /**
         * The Bundle writes vendorType before vendorName, while the constructor declares them the
         * other way round. Only the keys matter here, but positional callers must follow the
         * constructor order.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("vendorId", this.vendorId)
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putBoolean("backToVendor", this.backToVendor)
                result.putBoolean("isFromSearch", this.isFromSearch)
                result.putString("serviceType", this.serviceType)
                return result
            }

        /**
         * Hash and equals follow constructor order, not Bundle order, and cover the same six
         * fields.
         */
        override fun hashCode(): Int {
            var result = this.vendorId
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + this.vendorType.hashCode()
            result = 31 * result + (if (this.backToVendor) 1 else 0)
            result = 31 * result + (if (this.isFromSearch) 1 else 0)
            result = 31 * result + this.serviceType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToFragmentItem
            if (this.vendorId != other.vendorId) return false
            if (this.vendorName != other.vendorName) return false
            if (this.vendorType != other.vendorType) return false
            if (this.backToVendor != other.backToVendor) return false
            if (this.isFromSearch != other.isFromSearch) return false
            if (this.serviceType != other.serviceType) return false
            return true
        }

        override fun toString(): String =
            "ActionAuthenticatorToFragmentItem(vendorId=" + this.vendorId + ", vendorName=" +
                    this.vendorName + ", vendorType=" + this.vendorType + ", backToVendor=" +
                    this.backToVendor + ", isFromSearch=" + this.isFromSearch + ", serviceType=" +
                    this.serviceType + ")"
    }

    /**
     * Carries the vendor screen values. Unlike most of the other classes, its hash starts from a
     * String field, vendorType.
     */
    private class ActionAuthenticatorToVendor(
        private val vendorType: String,
        private val vendorName: String,
        private val vendorId: Int,
        private val isFromDeepLink: Boolean,
        private val isFromSetAddress: Boolean,
        private val category: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_authenticator_to_vendor

        override val arguments: Bundle
            get() {
                // Even the empty default strings from vendor() are stored, so every key below is
                // present whenever this action is used.
                val result = Bundle()
                result.putString("vendorType", this.vendorType)
                result.putString("vendorName", this.vendorName)
                result.putInt("vendorId", this.vendorId)
                result.putBoolean("isFromDeepLink", this.isFromDeepLink)
                result.putBoolean("isFromSetAddress", this.isFromSetAddress)
                result.putString("category", this.category)
                return result
            }

        /**
         * The fold starts from vendorType's hash, so two vendors that differ only in category
         * share every intermediate value up to the last step.
         */
        override fun hashCode(): Int {
            var result = this.vendorType.hashCode()
            result = 31 * result + this.vendorName.hashCode()
            result = 31 * result + this.vendorId
            result = 31 * result + (if (this.isFromDeepLink) 1 else 0)
            result = 31 * result + (if (this.isFromSetAddress) 1 else 0)
            result = 31 * result + this.category.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToVendor
            if (this.vendorType != other.vendorType) return false
            if (this.vendorName != other.vendorName) return false
            if (this.vendorId != other.vendorId) return false
            if (this.isFromDeepLink != other.isFromDeepLink) return false
            if (this.isFromSetAddress != other.isFromSetAddress) return false
            if (this.category != other.category) return false
            return true
        }

        override fun toString(): String =
            "ActionAuthenticatorToVendor(vendorType=" + this.vendorType + ", vendorName=" +
                    this.vendorName + ", vendorId=" + this.vendorId + ", isFromDeepLink=" +
                    this.isFromDeepLink + ", isFromSetAddress=" + this.isFromSetAddress +
                    ", category=" + this.category + ")"
    }

    /**
     * Single-flag action for the forgot-password destination. changeEmail is always written, so
     * its key is never absent from the Bundle.
     */
    private class ActionAuthenticatorToForgotPassword(
        private val changeEmail: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_authenticator_to_forgot_password

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("changeEmail", this.changeEmail)
                return result
            }

        /**
         * As with the country action, the hash is 1 for changeEmail true and 0 otherwise, matching
         * equals, which compares only that flag.
         */
        override fun hashCode(): Int = if (this.changeEmail) 1 else 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java !=
                other::class.java) return false

            other as ActionAuthenticatorToForgotPassword
            if (this.changeEmail != other.changeEmail) return false
            return true
        }

        /**
         * Produces text such as ActionAuthenticatorToForgotPassword(changeEmail=true).
         */
        override fun toString(): String =
            "ActionAuthenticatorToForgotPassword(changeEmail=" + this.changeEmail + ")"
    }
}
