/*
 * Holds the five navigation arguments of the address detail screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn. It requires addressId, falls back to defaults for the
 * other keys when they are absent, and rejects any string key that is present but null. As a data
 * class, its equality and hashing cover all five fields.
 */
package addressdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * latitude and longitude stay as text: nothing here parses or range-checks them, and when absent
 * they default to the string "0.0".
 */
data class AddressDetailArgs(
    val addressId: Int,
    val cityName: String,
    val districtName: String,
    val latitude: String = "0.0",
    val longitude: String = "0.0",
) : NavArgs {
    override fun toString(): String =
        "AddressDetailFragmentArgs(addressId=$addressId, cityName=$cityName, districtName=$districtName, latitude=$latitude, longitude=$longitude)"

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressDetailArgs {
            // Sets the loader the bundle uses when it unpacks its contents, before any key is
            // read.
            bundle.setClassLoader(AddressDetailArgs::class.java.classLoader)
            // Declared nullable only to match the other reads. getInt returns a plain Int, so once
            // the key is present the value cannot be null.
            val addressId: Int?
            if (bundle.containsKey("addressId")) {
                addressId = bundle.getInt("addressId")
            } else {
                throw kotlin.IllegalArgumentException(
                    "Required argument \"addressId\" is missing and does not have an android:defaultValue",
                )
            }
            val cityName: String?
            if (bundle.containsKey("cityName")) {
                cityName = bundle.getString("cityName")
                // A key that is present but holds null is an error rather than a case for the
                // default. putString("cityName", null) therefore throws, while leaving the key out
                // does not.
                if (cityName == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"cityName\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                // The constructor has no default for cityName, but here an absent key yields an
                // empty string; districtName is handled the same way.
                cityName = ""
            }
            val districtName: String?
            if (bundle.containsKey("districtName")) {
                districtName = bundle.getString("districtName")
                if (districtName == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"districtName\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                districtName = ""
            }
            val latitude: String?
            if (bundle.containsKey("latitude")) {
                latitude = bundle.getString("latitude")
                if (latitude == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"latitude\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                latitude = "0.0"
            }
            val longitude: String?
            if (bundle.containsKey("longitude")) {
                longitude = bundle.getString("longitude")
                if (longitude == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"longitude\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                longitude = "0.0"
            }
            // Example: a bundle holding only addressId = 5 yields addressId 5, empty cityName and
            // districtName, and "0.0" for both coordinates.
            return AddressDetailArgs(
                addressId = addressId,
                cityName = cityName,
                districtName = districtName,
                latitude = latitude,
                longitude = longitude,
            )
        }
    }
}
