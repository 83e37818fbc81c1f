/*
 * Builds the navigation requests that leave the delivery-address screen for three destinations:
 * home, the set-address form and a vendor screen. Callers use one of the companion factories,
 * which fills in defaults and returns a private NavDirections implementation. The navigation
 * library then reads actionId to pick the action and arguments to get a fresh Bundle of the
 * values. Each implementation compares and hashes by all of its fields, so two requests built from
 * the same values are equal. The Bundle keys written here must match the keys the receiving screen
 * reads.
 */
package app.address.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor and the abstract modifier mean this class itself is never instantiated;
 * it only groups the nested action classes and the companion factories.
 */
abstract class AddressNavDirections private constructor() {
    /**
     * Holds the three values for the home destination; being private, callers only see it as the
     * NavDirections returned by toHome.
     */
    private class ActionDeliveryAddressToHome(
        private val isFromLanguage: Boolean,
        private val vendorType:String,
        private val vendorId:Int
    ) : NavDirections {
        /**
         * The resource id names an action in the navigation graph; the library resolves the target
         * destination from that graph, not from this class.
         */
        override val actionId: Int get() = R.id.action_delivery_address_to_home

        override val arguments: Bundle get() {
            // A new Bundle is built on every read, so changes made to a returned Bundle do not
            // affect this object or later reads.
            val result = Bundle()
            // The key strings are the contract with the receiving screen; a key renamed here but
            // not where it is read makes that screen treat the key as absent.
            result.putBoolean("isFromLanguage", isFromLanguage)
            result.putString("vendorType", vendorType)
            result.putInt("vendorId", vendorId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes rather than using an is check means only objects of
            // exactly this class can be equal.
            if (other?.javaClass != javaClass) return false

            other as ActionDeliveryAddressToHome

            if (isFromLanguage != other.isFromLanguage) return false
            if (vendorType != other.vendorType) return false
            if (vendorId != other.vendorId) return false

            return true
        }

        override fun hashCode(): Int {
            // 31-based fold over the fields in declaration order, with booleans counting as 1 or
            // 0. For example, isFromLanguage true, vendorType "a" (hash 97) and vendorId 5 give 1,
            // then 31*1+97 = 128, then 31*128+5 = 3973. Int overflow wraps silently and only
            // changes the resulting number.
            var result = if (isFromLanguage) 1 else 0
            result = 31 * result + vendorType.hashCode()
            result = 31 * result + vendorId
            return result
        }

        override fun toString(): String {
            return "ActionDeliveryAddressToHome(isFromLanguage=$isFromLanguage, vendorType=$vendorType, vendorId=$vendorId)"
        }

    }

    /**
     * Holds the eighteen values for the set-address form; coordinates travel as Strings, so
     * equality and hashing compare their text, and "0.0" and "0.00" count as different.
     */
    private class ActionDeliveryAddressToSetAddress(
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
        override val actionId: Int get() = R.id.action_delivery_address_to_set_address

        override val arguments: Bundle get() {
            val result = Bundle()
            // Every value is written, including ones left at their defaults, so the receiver gets
            // these values rather than its own fallbacks; the keys match those read in
            // SetAddressFragmentArgs.fromBundle.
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionDeliveryAddressToSetAddress

            // Fields are compared in declaration order and the first mismatch returns false;
            // strings compare by content through !=.
            if (isUpdate != other.isUpdate) return false
            if (fromNavBar != other.fromNavBar) return false
            if (fromCheckout != other.fromCheckout) return false
            if (fromVendor != other.fromVendor) return false
            if (addressId != other.addressId) return false
            if (vendorId != other.vendorId) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            if (latitudeFromMap != other.latitudeFromMap) return false
            if (streetFromMap != other.streetFromMap) return false
            if (fromMap != other.fromMap) return false
            if (currentLocation != other.currentLocation) return false
            if (isLoggedIn != other.isLoggedIn) return false
            if (longitudeFromMap != other.longitudeFromMap) return false
            if (addressName != other.addressName) return false
            if (vendorType != other.vendorType) return false
            if (popBack != other.popBack) return false
            if (isFromMyAddressAddNewAddress != other.isFromMyAddressAddNewAddress) return false

            return true
        }

        override fun hashCode(): Int {
            // A field added to this class has to be added to arguments, equals, hashCode and
            // toString together, or the four disagree.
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

        override fun toString(): String {
            return "ActionDeliveryAddressToSetAddress(isUpdate=$isUpdate, fromNavBar=$fromNavBar, fromCheckout=$fromCheckout, fromVendor=$fromVendor, addressId=$addressId, vendorId=$vendorId, latitude=$latitude, longitude=$longitude, latitudeFromMap=$latitudeFromMap, streetFromMap=$streetFromMap, fromMap=$fromMap, currentLocation=$currentLocation, isLoggedIn=$isLoggedIn, longitudeFromMap=$longitudeFromMap, addressName=$addressName, vendorType=$vendorType, popBack=$popBack, isFromMyAddressAddNewAddress=$isFromMyAddressAddNewAddress)"
        }

    }

    /**
     * Holds the six values for the vendor destination.
     */
    private class ActionDeliveryAddressToVendor(
        private val vendorType: String,
        private val vendorName: String,
        private val vendorId: Int,
        private val isFromDeepLink: Boolean,
        private val isFromSetAddress: Boolean,
        private val category: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_delivery_address_to_vendor

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorType", vendorType)
            result.putString("vendorName", vendorName)
            result.putInt("vendorId", vendorId)
            result.putBoolean("isFromDeepLink", isFromDeepLink)
            result.putBoolean("isFromSetAddress", isFromSetAddress)
            result.putString("category", category)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionDeliveryAddressToVendor

            if (vendorType != other.vendorType) return false
            if (vendorName != other.vendorName) return false
            if (vendorId != other.vendorId) return false
            if (isFromDeepLink != other.isFromDeepLink) return false
            if (isFromSetAddress != other.isFromSetAddress) return false
            if (category != other.category) return false

            return true
        }

        override fun hashCode(): Int {
            // The fold starts from vendorType's string hash because vendorType is the first
            // declared field; there is no leading boolean here.
            var result = vendorType.hashCode()
            result = 31 * result + vendorName.hashCode()
            result = 31 * result + vendorId
            result = 31 * result + (if (isFromDeepLink) 1 else 0)
            result = 31 * result + (if (isFromSetAddress) 1 else 0)
            result = 31 * result + category.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDeliveryAddressToVendor(vendorType=$vendorType, vendorName=$vendorName, vendorId=$vendorId, isFromDeepLink=$isFromDeepLink, isFromSetAddress=$isFromSetAddress, category=$category)"
        }

    }

    /**
     * Each factory only supplies defaults and wraps the values; nothing is validated, so ids of -1
     * and empty strings reach the destination unchanged.
     */
    companion object {
        fun toHome(
            isFromLanguage: Boolean = false,
            vendorType: String = "",
            vendorId:Int = -1
        ): NavDirections = ActionDeliveryAddressToHome(isFromLanguage, vendorType, vendorId)

        /**
         * These defaults match, key for key, the fallbacks in SetAddressFragmentArgs.fromBundle:
         * fromNavBar true, ids -1, coordinates "0.0", text fields empty, other flags false. A
         * request built with defaults therefore yields the same argument values as a Bundle
         * missing those keys, and a default changed in one place should be changed in the other.
         */
        fun toSetAddress(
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
        ): NavDirections = ActionDeliveryAddressToSetAddress(isUpdate, fromNavBar, fromCheckout, fromVendor, addressId, vendorId, latitude, longitude, latitudeFromMap, streetFromMap, fromMap, currentLocation, isLoggedIn, longitudeFromMap, addressName, vendorType, popBack, isFromMyAddressAddNewAddress)

        /**
         * Unlike toHome and toSetAddress, vendorType here defaults to "restaurant" rather than an
         * empty string.
         */
        fun toVendor(
            vendorType: String = "restaurant",
            vendorName: String = "",
            vendorId:Int = -1,
            isFromDeepLink: Boolean = false,
            isFromSetAddress: Boolean = false,
            category: String = ""
        ): NavDirections = ActionDeliveryAddressToVendor(vendorType, vendorName, vendorId, isFromDeepLink, isFromSetAddress, category)
    }
}
