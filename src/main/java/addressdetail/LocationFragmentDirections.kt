/*
 * Builds the navigation request for the location-to-set-address action. The public factory takes
 * eighteen optional arguments and wraps them in a private data class, and the navigation library
 * reads that class's action id and a Bundle built from its values. Callers only see the
 * NavDirections interface, so they cannot build or read the argument class directly. The factory
 * and the data class use the same defaults, so an omitted argument reaches the Bundle with the
 * same value either way.
 */
package addressdetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The constructor is private, so the class only serves as a holder for its companion factory.
 */
public class LocationFragmentDirections private constructor() {
    public companion object {
        /**
         * Every parameter has a default, so callers name only the ones they change. For example,
         * actionLocationToSetAddress(addressId = 7) gives a Bundle with addressId 7, fromNavBar
         * true, latitude "0.0", and every other value at its default. fromCurrentLocation is
         * passed on as currentLocation.
         */
        public fun actionLocationToSetAddress(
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
            fromCurrentLocation: Boolean = false,
            isLoggedIn: Boolean = false,
            longitudeFromMap: String = "0.0",
            addressName: String = "",
            vendorType: String = "",
            popBack: Boolean = false,
            isFromMyAddressAddNewAddress: Boolean = false,
        ): NavDirections = ActionLocationToSetAddress(
            isUpdate = isUpdate,
            fromNavBar = fromNavBar,
            fromCheckout = fromCheckout,
            fromVendor = fromVendor,
            addressId = addressId,
            vendorId = vendorId,
            latitude = latitude,
            longitude = longitude,
            latitudeFromMap = latitudeFromMap,
            streetFromMap = streetFromMap,
            fromMap = fromMap,
            currentLocation = fromCurrentLocation,
            isLoggedIn = isLoggedIn,
            longitudeFromMap = longitudeFromMap,
            addressName = addressName,
            vendorType = vendorType,
            popBack = popBack,
            isFromMyAddressAddNewAddress = isFromMyAddressAddNewAddress,
        )

        /**
         * As a data class, two actions built with equal arguments compare equal and have equal
         * hash codes.
         */
        private data class ActionLocationToSetAddress(
            val isUpdate: Boolean = false,
            val fromNavBar: Boolean = true,
            val fromCheckout: Boolean = false,
            val fromVendor: Boolean = false,
            val addressId: Int = -1,
            val vendorId: Int = -1,
            val latitude: String = "0.0",
            val longitude: String = "0.0",
            val latitudeFromMap: String = "0.0",
            val streetFromMap: String = "",
            val fromMap: Boolean = false,
            val currentLocation: Boolean = false,
            val isLoggedIn: Boolean = false,
            val longitudeFromMap: String = "0.0",
            val addressName: String = "",
            val vendorType: String = "",
            val popBack: Boolean = false,
            val isFromMyAddressAddNewAddress: Boolean = false,
        ) : NavDirections {
            // This is a fixed resource id for the navigation action, and it is the same for every
            // instance whatever the arguments are.
            override val actionId: Int = R.id.action_location_to_set_address

            @Suppress("CyclomaticComplexMethod")
            override val arguments: Bundle
                @SuppressLint("BundleThrowsUse")
                get() {
                    // A new Bundle is built on each read of arguments, so changes made to a
                    // returned Bundle do not reach the action or later reads.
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
                    // The key is "currentLocation", not the factory's parameter name
                    // fromCurrentLocation, so the receiving side must read this key.
                    result.putBoolean("currentLocation", currentLocation)
                    result.putBoolean("isLoggedIn", isLoggedIn)
                    result.putString("longitudeFromMap", longitudeFromMap)
                    result.putString("addressName", addressName)
                    result.putString("vendorType", vendorType)
                    result.putBoolean("popBack", popBack)
                    // All eighteen fields are written, including those still at their defaults, so
                    // the receiver finds every key present.
                    result.putBoolean("isFromMyAddressAddNewAddress",isFromMyAddressAddNewAddress)
                    return result
                }
        }
    }
}
