/*
 * Rebuilds the reservation detail screen's arguments from a navigation Bundle, using a default for
 * each absent key and rejecting a string key that is present but null.
 */
package app.di.bookrestaurantdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationRestaurantDetailFragmentArgs(
    val vendorId: Int,
    val vendorType: String,
    val vendorName: String,
    val isFromDeepLink: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationRestaurantDetailFragmentArgs {
            // The Bundle uses this class loader when it unparcels its stored values.
            bundle.classLoader = ReservationRestaurantDetailFragmentArgs::class.java.classLoader
            val __vendorId : Int
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getInt("vendorId")
            } else {
                // Only a missing key gives -1; a present key always wins, so a caller that passes
                // 0 gets 0.
                __vendorId = -1
            }
            val __vendorType : String?
            if (bundle.containsKey("vendorType")) {
                __vendorType = bundle.getString("vendorType")
                // A key holding null throws, while a missing key gets the default "reservation"
                // below; so {vendorType: null} fails but an empty Bundle succeeds.
                if (__vendorType == null) {
                    throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vendorType = "reservation"
            }
            val __vendorName : String?
            if (bundle.containsKey("vendorName")) {
                __vendorName = bundle.getString("vendorName")
                if (__vendorName == null) {
                    throw IllegalArgumentException("Argument \"vendorName\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing name becomes an empty string, never null.
                __vendorName = ""
            }
            val __isFromDeepLink : Boolean
            if (bundle.containsKey("isFromDeepLink")) {
                __isFromDeepLink = bundle.getBoolean("isFromDeepLink")
            } else {
                // Without the key, the screen is treated as not opened from a deep link.
                __isFromDeepLink = false
            }
            return ReservationRestaurantDetailFragmentArgs(__vendorId, __vendorType, __vendorName,
                    __isFromDeepLink)
        }
    }
}
