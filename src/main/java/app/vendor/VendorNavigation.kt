/*
 * Builds the NavDirections objects that move from the vendor screen to other destinations, each
 * pairing an action id from the generated R class with a Bundle of named arguments. Callers use
 * the factory functions on the companion, which fill in defaults and construct one of the private
 * direction classes; two functions instead hand off to GlobalNavDirections. Each direction class
 * keeps its arguments in immutable fields and builds a fresh Bundle whenever arguments is read.
 * Each also defines equality, hashing and toString over exactly those fields. No state is shared
 * between instances, so the functions may be called in any order.
 */
package app.vendor

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections
import com.tordebex.customer.R

/**
 * The class is abstract and declares no members outside its companion, so it is never
 * instantiated; it serves only as the namespace for NavFactory, reached as
 * VendorNavigation.vendorToHome(...) and so on.
 */
abstract class VendorNavigation {

    /**
     * The functions here return the NavDirections interface rather than a concrete class, because
     * the direction classes below are private to VendorNavigation; callers can only pass the
     * result on, compare it, or read actionId and arguments.
     */
    companion object NavFactory {

        /**
         * The defaults of false, an empty vendorType and -1 for vendorId are written into the
         * Bundle as they are, so the receiving side finds a vendorId of -1 rather than a missing
         * key when no vendor is given.
         */
        fun vendorToHome(
            isFromLanguage: Boolean = false,
            vendorType: String = "",
            vendorId: Int = -1
        ): NavDirections =
            VendorToHomeDirections(isFromLanguage, vendorType, vendorId)

        /**
         * vendorId and vendorName have no defaults and must be supplied; the other four fall back
         * to empty strings or false and are always placed in the Bundle.
         */
        fun vendorToFragmentItem(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            backToVendor: Boolean = false,
            isFromSearch: Boolean = false,
            serviceType: String = ""
        ): NavDirections =
            VendorToFragmentItemDirections(vendorId, vendorName, vendorType, backToVendor, isFromSearch, serviceType)

        /**
         * Unlike the other factories, vendorType defaults to "reservation" rather than an empty
         * string, so a call with no arguments yields vendorId -1, vendorType "reservation", an
         * empty vendorName and isFromDeepLink false.
         */
        fun vendorToRestaurantDetail(
            vendorId: Int = -1,
            vendorType: String = "reservation",
            vendorName: String = "",
            isFromDeepLink: Boolean = false
        ): NavDirections =
            VendorToRestaurantDetailDirections(vendorId, vendorType, vendorName, isFromDeepLink)

        /**
         * Arguments are forwarded positionally, and several share a type: four Strings, two Ints
         * and three Booleans. Swapping two of the same type would still compile but put the values
         * under the wrong keys, so this call must follow the constructor's order. Three arguments
         * are required; the other six default to empty or false.
         */
        fun vendorToRestaurantItemsDetail(
            branchId: Int,
            restaurantName: String,
            itemId: Int,
            vendorType: String = "",
            contentType: String = "",
            isFromDeepLink: Boolean = false,
            serviceType: String = "",
            isFromSearch: Boolean = false,
            isFromItemSearch: Boolean = false
        ): NavDirections = VendorToRestaurantItemsDetailDirections(branchId, restaurantName, itemId, vendorType, contentType, isFromDeepLink, serviceType, isFromSearch, isFromItemSearch)

        /**
         * All eighteen arguments are optional. Coordinates travel as strings that default to "0.0"
         * and are neither parsed nor checked here. fromNavBar is the only flag that defaults to
         * true, so a caller that wants it false must pass it. Many arguments share a type, so the
         * positional constructor call must keep the same order.
         */
        fun vendorToSetAddress(
            isUpdate: Boolean = false,
            fromNavBar: Boolean = true,
            fromCheckout: Boolean = false,
            fromVendor: Boolean = false,
            addressId: Int = -1,
            vendorId: Int = -1,
            latitude: String = "0.0",
            longitude: String = "0.0",
            latitudeFromMap: String = "0.0",
            streetFromMap: String = "",
            fromMap: Boolean = false,
            currentLocation: Boolean = false,
            isLoggedIn: Boolean = false,
            longitudeFromMap: String = "0.0",
            addressName: String = "",
            vendorType: String = "",
            popBack: Boolean = false,
            isFromMyAddressAddNewAddress: Boolean = false
        ): NavDirections = VendorToSetAddressDirections(
            isUpdate, fromNavBar, fromCheckout, fromVendor, addressId, vendorId, latitude, longitude,
            latitudeFromMap, streetFromMap, fromMap, currentLocation, isLoggedIn, longitudeFromMap,
            addressName, vendorType, popBack, isFromMyAddressAddNewAddress
        )

        /**
         * All six arguments are required; hasTag travels beside tagName, and the two are not
         * checked against each other here.
         */
        fun vendorToSeeAll(
            slugName: String,
            hasTag: Boolean,
            tagName: String,
            vendorType: String,
            titleName: String,
            redirectTo: String
        ): NavDirections = VendorToSeeAllDirections(slugName, hasTag, tagName, vendorType, titleName, redirectTo)

        /**
         * Delegates to GlobalNavDirections.actionGlobalAuthenticator2, passing both flags in the
         * order given; the action id and arguments of the result come from that function, not from
         * a class in this file.
         */
        fun fromLibraryWithFlags(flagOne: Boolean, flagTwo: Boolean): NavDirections =
            GlobalNavDirections.actionGlobalAuthenticator2(flagOne, flagTwo)

        /**
         * Also delegates to GlobalNavDirections, here with no arguments, and returns whatever
         * actionGlobalCart builds.
         */
        fun fromLibraryDefault(): NavDirections =
            GlobalNavDirections.actionGlobalCart()

        /**
         * The required vendorType becomes the only Bundle entry of the resulting direction.
         */
        fun vendorToSearch(vendorType: String): NavDirections =
            VendorToSearchDirections(vendorType)

        /**
         * Same shape as vendorToSearch but a different action. The two results never compare
         * equal, even with the same vendorType, because equals checks the runtime class.
         */
        fun vendorToVendorFilter(vendorType: String): NavDirections =
            VendorToVendorFilterDirections(vendorType)
    }

    /**
     * Immutable direction for action_vendor_to_home, so repeated reads of arguments on one
     * instance produce Bundles with the same contents.
     */
    private class VendorToHomeDirections(
        private val isFromLanguage: Boolean,
        private val vendorType: String,
        private val vendorId: Int
    ) : NavDirections {
        /**
         * equals and hashCode leave this id out; each class returns one fixed id, so matching
         * classes already imply matching ids.
         */
        override val actionId: Int get() = R.id.action_vendor_to_home

        /**
         * The getter builds a new Bundle on each read, so a caller that changes the returned
         * Bundle does not affect later reads or this object's equality. Keys are string literals,
         * so a reader that looks up a different spelling gets no value.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isFromLanguage", isFromLanguage)
            result.putString("vendorType", vendorType)
            result.putInt("vendorId", vendorId)
            return result
        }

        /**
         * The identity check comes first. The exact runtime-class check then rejects null and any
         * other NavDirections type, so the cast after it cannot fail.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToHomeDirections
            return isFromLanguage == other.isFromLanguage &&
                vendorType == other.vendorType &&
                vendorId == other.vendorId
        }

        /**
         * Folds the fields in constructor order with multiplier 31, counting a Boolean as 1 or 0.
         * For isFromLanguage true, vendorType "a" (hash 97) and vendorId 5: start 1, then 31*1+97
         * = 128, then 31*128+5 = 3973. Both this and equals read the same three fields, so equal
         * objects always hash alike.
         */
        override fun hashCode(): Int {
            var result = if (isFromLanguage) 1 else 0
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + vendorId
            return result
        }

        /**
         * The label in toString differs from the class name and only serves readable output; it
         * plays no part in equality.
         */
        override fun toString(): String =
            "ActionVendorToHome(isFromLanguage=$isFromLanguage, vendorType=$vendorType, vendorId=$vendorId)"
    }

    /**
     * Direction for action_vendor_to_fragmentItem, carrying six values that match
     * vendorToFragmentItem's parameters in order.
     */
    private class VendorToFragmentItemDirections(
        private val vendorId: Int,
        private val vendorName: String,
        private val vendorType: String,
        private val backToVendor: Boolean,
        private val isFromSearch: Boolean,
        private val serviceType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_fragmentItem

        /**
         * vendorType is written before vendorName, unlike the constructor order. This does not
         * matter, because a Bundle looks values up by key, not by position.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("vendorId", vendorId)
            result.putString("vendorType", vendorType)
            result.putString("vendorName", vendorName)
            result.putBoolean("backToVendor", backToVendor)
            result.putBoolean("isFromSearch", isFromSearch)
            result.putString("serviceType", serviceType)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToFragmentItemDirections
            return vendorId == other.vendorId &&
                vendorName == other.vendorName &&
                vendorType == other.vendorType &&
                backToVendor == other.backToVendor &&
                isFromSearch == other.isFromSearch &&
                serviceType == other.serviceType
        }

        /**
         * Starts from vendorId as it is, then folds in each field in constructor order. Int
         * overflow wraps silently, which hashing tolerates. For vendorId 2 and vendorName "a": 2,
         * then 31*2+97 = 159, and so on through the other four fields.
         */
        override fun hashCode(): Int {
            var result = vendorId
            result = 31 * result + vendorName.hashCode()
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + (if (backToVendor) 1 else 0)
            result = 31 * result + (if (isFromSearch) 1 else 0)
            result = 31 * result + serviceType.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionVendorToFragmentItem(vendorId=$vendorId, vendorName=$vendorName, vendorType=$vendorType, backToVendor=$backToVendor, isFromSearch=$isFromSearch, serviceType=$serviceType)"
    }

    /**
     * Direction for the reservation restaurant detail action; its four fields match
     * vendorToRestaurantDetail's parameters one for one.
     */
    private class VendorToRestaurantDetailDirections(
        private val vendorId: Int,
        private val vendorType: String,
        private val vendorName: String,
        private val isFromDeepLink: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_fragmentReservationRestaurantDetail

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("vendorId", vendorId)
            result.putString("vendorType", vendorType)
            result.putString("vendorName", vendorName)
            result.putBoolean("isFromDeepLink", isFromDeepLink)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToRestaurantDetailDirections
            return vendorId == other.vendorId &&
                vendorType == other.vendorType &&
                vendorName == other.vendorName &&
                isFromDeepLink == other.isFromDeepLink
        }

        /**
         * Same scheme as the other classes, starting from vendorId and ending with isFromDeepLink
         * as 1 or 0.
         */
        override fun hashCode(): Int {
            var result = vendorId
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + vendorName.hashCode()
            result = 31 * result + (if (isFromDeepLink) 1 else 0)
            return result
        }

        override fun toString(): String =
            "ActionVendorToFragmentReservationRestaurantDetail(vendorId=$vendorId, vendorType=$vendorType, vendorName=$vendorName, isFromDeepLink=$isFromDeepLink)"
    }

    /**
     * Direction with nine fields, covering the branch, the item and where the navigation came
     * from.
     */
    private class VendorToRestaurantItemsDetailDirections(
        private val branchId: Int,
        private val restaurantName: String,
        private val itemId: Int,
        private val vendorType: String,
        private val contentType: String,
        private val isFromDeepLink: Boolean,
        private val serviceType: String,
        private val isFromSearch: Boolean,
        private val isFromItemSearch: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_fragmentRestaurantItemsDetail

        /**
         * The two ids are stored with putInt and the three flags with putBoolean. A Bundle keeps
         * the type each value was stored with, so a reader must use the matching typed getter to
         * get it back.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("branchId", branchId)
            result.putString("restaurantName", restaurantName)
            result.putInt("itemId", itemId)
            result.putString("vendorType", vendorType)
            result.putString("contentType", contentType)
            result.putBoolean("isFromDeepLink", isFromDeepLink)
            result.putString("serviceType", serviceType)
            result.putBoolean("isFromSearch", isFromSearch)
            result.putBoolean("isFromItemSearch", isFromItemSearch)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToRestaurantItemsDetailDirections
            return branchId == other.branchId &&
                restaurantName == other.restaurantName &&
                itemId == other.itemId &&
                vendorType == other.vendorType &&
                contentType == other.contentType &&
                isFromDeepLink == other.isFromDeepLink &&
                serviceType == other.serviceType &&
                isFromSearch == other.isFromSearch &&
                isFromItemSearch == other.isFromItemSearch
        }

        /**
         * itemId is added raw, like branchId, while the String fields add their string hash.
         */
        override fun hashCode(): Int {
            var result = branchId
            result = 31 * result + restaurantName.hashCode()
            result = 31 * result + itemId
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + contentType.hashCode()
            result = 31 * result + (if (isFromDeepLink) 1 else 0)
            result = 31 * result + serviceType.hashCode()
            result = 31 * result + (if (isFromSearch) 1 else 0)
            result = 31 * result + (if (isFromItemSearch) 1 else 0)
            return result
        }

        override fun toString(): String =
            "ActionVendorToFragmentRestaurantItemsDetail(branchId=$branchId, restaurantName=$restaurantName, itemId=$itemId, vendorType=$vendorType, contentType=$contentType, isFromDeepLink=$isFromDeepLink, serviceType=$serviceType, isFromSearch=$isFromSearch, isFromItemSearch=$isFromItemSearch)"
    }

    /**
     * Single-field direction for action_vendor_to_search.
     */
    private class VendorToSearchDirections(
        private val vendorType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_search

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorType", vendorType)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToSearchDirections
            return vendorType == other.vendorType
        }

        /**
         * With one field, the hash is just vendorType's hash, so "a" gives 97. A
         * VendorToVendorFilterDirections with the same value hashes the same, but equals still
         * tells them apart by class.
         */
        override fun hashCode(): Int = vendorType.hashCode()

        override fun toString(): String = "ActionVendorToSearch(vendorType=$vendorType)"
    }

    /**
     * See-all direction with five string fields and one flag.
     */
    private class VendorToSeeAllDirections(
        private val slugName: String,
        private val hasTag: Boolean,
        private val tagName: String,
        private val vendorType: String,
        private val titleName: String,
        private val redirectTo: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_seeAll

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("slugName", slugName)
            result.putBoolean("hasTag", hasTag)
            result.putString("tagName", tagName)
            result.putString("vendorType", vendorType)
            result.putString("titleName", titleName)
            result.putString("redirectTo", redirectTo)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToSeeAllDirections
            return slugName == other.slugName &&
                hasTag == other.hasTag &&
                tagName == other.tagName &&
                vendorType == other.vendorType &&
                titleName == other.titleName &&
                redirectTo == other.redirectTo
        }

        /**
         * Starts from slugName's hash, then folds in the rest in constructor order.
         */
        override fun hashCode(): Int {
            var result = slugName.hashCode()
            result = 31 * result + (if (hasTag) 1 else 0)
            result = 31 * result + tagName.hashCode()
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + titleName.hashCode()
            result = 31 * result + redirectTo.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionVendorToSeeAll(slugName=$slugName, hasTag=$hasTag, tagName=$tagName, vendorType=$vendorType, titleName=$titleName, redirectTo=$redirectTo)"
    }

    /**
     * The largest direction, with eighteen fields in the same order as vendorToSetAddress's
     * parameters.
     */
    private class VendorToSetAddressDirections(
        private val isUpdate: Boolean,
        private val fromNavBar: Boolean,
        private val fromCheckout: Boolean,
        private val fromVendor: Boolean,
        private val addressId: Int,
        private val vendorId: Int,
        private val latitude: String,
        private val longitude: String,
        private val latitudeFromMap: String,
        private val streetFromMap: String,
        private val fromMap: Boolean,
        private val currentLocation: Boolean,
        private val isLoggedIn: Boolean,
        private val longitudeFromMap: String,
        private val addressName: String,
        private val vendorType: String,
        private val popBack: Boolean,
        private val isFromMyAddressAddNewAddress: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_set_address

        /**
         * Every field is written on each read, including the "0.0" coordinate defaults and the -1
         * ids, so the Bundle always holds all eighteen keys.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isUpdate", isUpdate)
            result.putBoolean("fromNavBar", fromNavBar)
            result.putBoolean("fromCheckout", fromCheckout)
            result.putBoolean("fromVendor", fromVendor)
            result.putInt("addressId", addressId)
            result.putInt("vendorId", vendorId)
            result.putString("latitude", latitude)
            result.putString("longitude", longitude)
            result.putString("latitudeFromMap", latitudeFromMap)
            result.putString("streetFromMap", streetFromMap)
            result.putBoolean("fromMap", fromMap)
            result.putBoolean("currentLocation", currentLocation)
            result.putBoolean("isLoggedIn", isLoggedIn)
            result.putString("longitudeFromMap", longitudeFromMap)
            result.putString("addressName", addressName)
            result.putString("vendorType", vendorType)
            result.putBoolean("popBack", popBack)
            result.putBoolean("isFromMyAddressAddNewAddress", isFromMyAddressAddNewAddress)
            return result
        }

        /**
         * Coordinates are compared as text, so "0.0" and "0" make two directions unequal even
         * though they denote the same number.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToSetAddressDirections
            return isUpdate == other.isUpdate &&
                fromNavBar == other.fromNavBar &&
                fromCheckout == other.fromCheckout &&
                fromVendor == other.fromVendor &&
                addressId == other.addressId &&
                vendorId == other.vendorId &&
                latitude == other.latitude &&
                longitude == other.longitude &&
                latitudeFromMap == other.latitudeFromMap &&
                streetFromMap == other.streetFromMap &&
                fromMap == other.fromMap &&
                currentLocation == other.currentLocation &&
                isLoggedIn == other.isLoggedIn &&
                longitudeFromMap == other.longitudeFromMap &&
                addressName == other.addressName &&
                vendorType == other.vendorType &&
                popBack == other.popBack &&
                isFromMyAddressAddNewAddress == other.isFromMyAddressAddNewAddress
        }

        /**
         * Eighteen folding steps in constructor order: Booleans add 1 or 0, the two Int ids are
         * added raw, and the Strings add their hash.
         */
        override fun hashCode(): Int {
            var result = if (isUpdate) 1 else 0
            result = 31 * result + (if (fromNavBar) 1 else 0)
            result = 31 * result + (if (fromCheckout) 1 else 0)
            result = 31 * result + (if (fromVendor) 1 else 0)
            result = 31 * result + addressId
            result = 31 * result + vendorId
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + latitudeFromMap.hashCode()
            result = 31 * result + streetFromMap.hashCode()
            result = 31 * result + (if (fromMap) 1 else 0)
            result = 31 * result + (if (currentLocation) 1 else 0)
            result = 31 * result + (if (isLoggedIn) 1 else 0)
            result = 31 * result + longitudeFromMap.hashCode()
            result = 31 * result + addressName.hashCode()
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + (if (popBack) 1 else 0)
            result = 31 * result + (if (isFromMyAddressAddNewAddress) 1 else 0)
            return result
        }

        override fun toString(): String =
            "ActionVendorToSetAddress(isUpdate=$isUpdate, fromNavBar=$fromNavBar, fromCheckout=$fromCheckout, fromVendor=$fromVendor, addressId=$addressId, vendorId=$vendorId, latitude=$latitude, longitude=$longitude, latitudeFromMap=$latitudeFromMap, streetFromMap=$streetFromMap, fromMap=$fromMap, currentLocation=$currentLocation, isLoggedIn=$isLoggedIn, longitudeFromMap=$longitudeFromMap, addressName=$addressName, vendorType=$vendorType, popBack=$popBack, isFromMyAddressAddNewAddress=$isFromMyAddressAddNewAddress)"
    }

    /**
     * Filter direction with the same shape as the search one, but a separate class and action id.
     */
    private class VendorToVendorFilterDirections(
        private val vendorType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vendor_to_vendorFilter

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorType", vendorType)
            return result
        }

        /**
         * Only the single vendorType field decides equality once the runtime class matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as VendorToVendorFilterDirections
            return vendorType == other.vendorType
        }

        override fun hashCode(): Int = vendorType.hashCode()

        override fun toString(): String = "ActionVendorToVendorFilter(vendorType=$vendorType)"
    }
}
