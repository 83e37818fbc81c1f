/*
 * Rebuilds the set-address screen's typed arguments from a Bundle and holds them as read-only
 * values. fromBundle reads the eighteen keys in turn. When a key is present it takes the stored
 * value; when the key is absent it takes a fixed default. A present string key whose value is null
 * is rejected. The resulting object compares, hashes and prints by all its fields, and reads the
 * same keys that ActionDeliveryAddressToSetAddress writes.
 */
package app.address.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * fromNavBar and isLoggedIn are private, so code outside this class cannot read them; they still
 * take part in equals, hashCode and toString.
 */
class SetAddressFragmentArgs(
        val isUpdate : Boolean,
        private val fromNavBar : Boolean,
        val fromCheckout : Boolean,
        val fromVendor : Boolean,
        val addressId : Int,
        val vendorId : Int,
        val latitude : String,
        val longitude : String,
        val latitudeFromMap : String,
        val streetFromMap : String,
        val fromMap : Boolean,
        val currentLocation : Boolean,
        private val isLoggedIn : Boolean,
        val longitudeFromMap : String,
        val addressName : String,
        val vendorType : String,
        val popBack : Boolean,
        val isFromMyAddressAddNewAddress : Boolean
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal, so an
        // ActionDeliveryAddressToSetAddress holding the same values is never equal to it.
        if (other?.javaClass != javaClass) return false

        other as SetAddressFragmentArgs

        // The private fields of other are reachable here because the comparison runs inside the
        // same class.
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
        // Uses the same field order and 31-based fold as
        // ActionDeliveryAddressToSetAddress.hashCode, so equal values give the same number in both
        // classes even though their objects are not equal.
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
        // The private fields are included, so their values appear wherever this object is printed
        // or logged.
        return "SetAddressFragmentArgs(isUpdate=$isUpdate, fromNavBar=$fromNavBar, fromCheckout=$fromCheckout, fromVendor=$fromVendor, addressId=$addressId, vendorId=$vendorId, latitude=$latitude, longitude=$longitude, latitudeFromMap=$latitudeFromMap, streetFromMap=$streetFromMap, fromMap=$fromMap, currentLocation=$currentLocation, isLoggedIn=$isLoggedIn, longitudeFromMap=$longitudeFromMap, addressName=$addressName, vendorType=$vendorType, popBack=$popBack, isFromMyAddressAddNewAddress=$isFromMyAddressAddNewAddress)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetAddressFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel its contents
            // with this app's classes if it arrived as a parcel.
            bundle.classLoader = SetAddressFragmentArgs::class.java.classLoader
            // For Boolean and Int keys, containsKey chooses between the stored value and the
            // default. If the key holds a value of another type, getBoolean returns false and
            // getInt returns 0, not the defaults listed here.
            val __isUpdate : Boolean
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            val __fromNavBar : Boolean
            if (bundle.containsKey("fromNavBar")) {
                __fromNavBar = bundle.getBoolean("fromNavBar")
            } else {
                // fromNavBar is the only Boolean whose absent default is true, so a Bundle without
                // this key yields fromNavBar true.
                __fromNavBar = true
            }
            val __fromCheckout : Boolean
            if (bundle.containsKey("fromCheckout")) {
                __fromCheckout = bundle.getBoolean("fromCheckout")
            } else {
                __fromCheckout = false
            }
            val __fromVendor : Boolean
            if (bundle.containsKey("fromVendor")) {
                __fromVendor = bundle.getBoolean("fromVendor")
            } else {
                __fromVendor = false
            }
            val __addressId : Int
            if (bundle.containsKey("addressId")) {
                __addressId = bundle.getInt("addressId")
            } else {
                // -1 is the fallback for both ids when their key is absent.
                __addressId = -1
            }
            val __vendorId : Int
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getInt("vendorId")
            } else {
                __vendorId = -1
            }
            // Declared nullable so the getString result can be checked; after the throwing branch,
            // Kotlin smart-casts it to String for the constructor call at the end.
            val __latitude : String?
            if (bundle.containsKey("latitude")) {
                __latitude = bundle.getString("latitude")
                if (__latitude == null) {
                    // getString returns null both for a stored null and for a value of another
                    // type under this key, so either case ends in an IllegalArgumentException
                    // instead of an object.
                    throw IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to the text "0.0", the same default toSetAddress uses;
                // the string is not parsed or checked as a number here.
                __latitude = "0.0"
            }
            val __longitude : String?
            if (bundle.containsKey("longitude")) {
                __longitude = bundle.getString("longitude")
                if (__longitude == null) {
                    throw IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.")
                }
            } else {
                __longitude = "0.0"
            }
            val __latitudeFromMap : String?
            if (bundle.containsKey("latitudeFromMap")) {
                __latitudeFromMap = bundle.getString("latitudeFromMap")
                if (__latitudeFromMap == null) {
                    throw IllegalArgumentException("Argument \"latitudeFromMap\" is marked as non-null but was passed a null value.")
                }
            } else {
                __latitudeFromMap = "0.0"
            }
            val __streetFromMap : String?
            if (bundle.containsKey("streetFromMap")) {
                __streetFromMap = bundle.getString("streetFromMap")
                if (__streetFromMap == null) {
                    throw IllegalArgumentException("Argument \"streetFromMap\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The text fields (street, name and vendorType) default to empty strings when
                // absent, while a present null still throws.
                __streetFromMap = ""
            }
            val __fromMap : Boolean
            if (bundle.containsKey("fromMap")) {
                __fromMap = bundle.getBoolean("fromMap")
            } else {
                __fromMap = false
            }
            val __currentLocation : Boolean
            if (bundle.containsKey("currentLocation")) {
                __currentLocation = bundle.getBoolean("currentLocation")
            } else {
                __currentLocation = false
            }
            val __isLoggedIn : Boolean
            if (bundle.containsKey("isLoggedIn")) {
                __isLoggedIn = bundle.getBoolean("isLoggedIn")
            } else {
                __isLoggedIn = false
            }
            val __longitudeFromMap : String?
            if (bundle.containsKey("longitudeFromMap")) {
                __longitudeFromMap = bundle.getString("longitudeFromMap")
                if (__longitudeFromMap == null) {
                    throw IllegalArgumentException("Argument \"longitudeFromMap\" is marked as non-null but was passed a null value.")
                }
            } else {
                __longitudeFromMap = "0.0"
            }
            val __addressName : String?
            if (bundle.containsKey("addressName")) {
                __addressName = bundle.getString("addressName")
                if (__addressName == null) {
                    throw IllegalArgumentException("Argument \"addressName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __addressName = ""
            }
            val __vendorType : String?
            if (bundle.containsKey("vendorType")) {
                __vendorType = bundle.getString("vendorType")
                if (__vendorType == null) {
                    throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vendorType = ""
            }
            val __popBack : Boolean
            if (bundle.containsKey("popBack")) {
                __popBack = bundle.getBoolean("popBack")
            } else {
                __popBack = false
            }
            val __isFromMyAddressAddNewAddress : Boolean
            if (bundle.containsKey("isFromMyAddressAddNewAddress")) {
                __isFromMyAddressAddNewAddress = bundle.getBoolean("isFromMyAddressAddNewAddress")
            } else {
                __isFromMyAddressAddNewAddress = false
            }
            // Values are passed by position in constructor order; swapping two of the same type,
            // such as the two ids or two coordinate strings, still compiles but stores them under
            // the wrong names.
            return SetAddressFragmentArgs(__isUpdate, __fromNavBar, __fromCheckout, __fromVendor, __addressId, __vendorId, __latitude, __longitude, __latitudeFromMap, __streetFromMap, __fromMap, __currentLocation, __isLoggedIn, __longitudeFromMap, __addressName, __vendorType, __popBack, __isFromMyAddressAddNewAddress)
        }
    }

}
