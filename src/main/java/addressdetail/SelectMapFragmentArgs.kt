/*
 * Reads the select-map screen's navigation arguments out of a Bundle into an immutable data class.
 * fromBundle checks each of the eight keys in turn. A missing key takes the same default as the
 * constructor, and a present Int or Boolean is read as it is. A present String key that holds null
 * stops parsing with IllegalArgumentException. The result is built from positional arguments, so
 * the order of the constructor parameters and of the values passed must stay aligned.
 */
package addressdetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectMapFragmentArgs(
    val addressId: Int = -1,
    val latitude: String = "0.0",
    val longitude: String = "0.0",
    val fromCheckout: Boolean = false,
    val fromVendor: Boolean = false,
    val popBack: Boolean = false,
    val vendorId: Int = -1,
    val vendorType: String = "",
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers write SelectMapFragmentArgs.fromBundle without going through
         * Companion.
         */
        @JvmStatic
        @SuppressLint("BundleThrowsUse")
        @Suppress("CyclomaticComplexMethod")
        public fun fromBundle(bundle: Bundle): SelectMapFragmentArgs {
            bundle.classLoader = SelectMapFragmentArgs::class.java.getClassLoader()
            // For example, a Bundle holding only latitude "12.5" gives addressId -1, longitude
            // "0.0", vendorId -1, vendorType "" and all three flags false.
            val tmpAddressId: Int
            if (bundle.containsKey("addressId")) {
                tmpAddressId = bundle.getInt("addressId")
            } else {
                tmpAddressId = -1
            }
            val tmpLatitude: String
            if (bundle.containsKey("latitude")) {
                var latitude : String? = bundle.getString("latitude")
                // A key that is present but mapped to null is an error and does not fall back to
                // "0.0"; only an absent key gets the default.
                if (latitude == null) {
                    throw IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.")
                } else {
                    tmpLatitude = latitude
                }
            } else {
                tmpLatitude = "0.0"
            }
            val tmpLongitude: String
            if (bundle.containsKey("longitude")) {
                var longitude : String? = bundle.getString("longitude")
                if (longitude == null) {
                    throw IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.")
                } else {
                    tmpLongitude = longitude
                }
            } else {
                tmpLongitude = "0.0"
            }
            val tmpFromCheckout: Boolean
            if (bundle.containsKey("fromCheckout")) {
                tmpFromCheckout = bundle.getBoolean("fromCheckout")
            } else {
                tmpFromCheckout = false
            }
            val tmpFromVendor: Boolean
            if (bundle.containsKey("fromVendor")) {
                tmpFromVendor = bundle.getBoolean("fromVendor")
            } else {
                tmpFromVendor = false
            }
            val tmpPopBack: Boolean
            if (bundle.containsKey("popBack")) {
                tmpPopBack = bundle.getBoolean("popBack")
            } else {
                tmpPopBack = false
            }
            val tmpVendorId: Int
            if (bundle.containsKey("vendorId")) {
                tmpVendorId = bundle.getInt("vendorId")
            } else {
                tmpVendorId = -1
            }
            val tmpVendorType: String
            // The same rule applies to vendorType: an absent key gives "", and an explicit null
            // throws.
            if(bundle.containsKey("vendorType")) {
                val vendorType : String? = bundle.getString("vendorType")
                if(vendorType == null) {
                    throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
                } else {
                    tmpVendorType = vendorType
                }
            } else {
                tmpVendorType = ""
            }
            // Values are passed by position in declaration order. Reordering the data class fields
            // without changing this call would put values into the wrong properties. latitude,
            // longitude and vendorType are all Strings, so the compiler would not catch a swap
            // among them.
            return SelectMapFragmentArgs(
                tmpAddressId,
                tmpLatitude,
                tmpLongitude,
                tmpFromCheckout,
                tmpFromVendor,
                tmpPopBack,
                tmpVendorId,
                tmpVendorType
            )
        }
    }
}
