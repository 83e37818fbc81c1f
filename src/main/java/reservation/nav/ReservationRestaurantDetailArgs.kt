/*
 * Reads the reservation restaurant detail screen's arguments out of a Bundle into a typed data
 * class, filling a default for each key that is absent. fromBundle is the entry point; the data
 * class supplies equals and hashCode, while toString is overridden with its own label.
 */
package reservation.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationRestaurantDetailArgs(
    val vendorId: Int,
    val vendorType: String,
    val vendorName: String,
    val isFromDeepLink: Boolean
) : NavArgs {

    override fun toString(): String {
        return "FragmentReservationRestaurantDetailArgs(vendorId=" + this.vendorId + ", vendorType=" + this.vendorType + ", vendorName=" + this.vendorName + ", isFromDeepLink=" + this.isFromDeepLink + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationRestaurantDetailArgs {
            // Set before any read so that values unparcelled from the Bundle are loaded with this
            // class's class loader.
            bundle.classLoader = ReservationRestaurantDetailArgs::class.java.classLoader
            // Absent key gives -1; a present key returns its stored Int.
            val vendorId: Int = if (bundle.containsKey("vendorId")) {
                bundle.getInt("vendorId")
            } else {
                -1
            }
            // A missing key falls back to "reservation", but a key that is present with a null
            // value throws IllegalArgumentException instead of using the default.
            val vendorType: String = if (bundle.containsKey("vendorType")) {
                bundle.getString("vendorType")
                    ?: throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
            } else {
                "reservation"
            }
            // Same rule as vendorType: absent gives an empty name, present-but-null throws.
            val vendorName: String = if (bundle.containsKey("vendorName")) {
                bundle.getString("vendorName")
                    ?: throw IllegalArgumentException("Argument \"vendorName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            // Absent key gives false; a present key returns its stored Boolean.
            val isFromDeepLink = if (bundle.containsKey("isFromDeepLink")) {
                bundle.getBoolean("isFromDeepLink")
            } else {
                false
            }

            return ReservationRestaurantDetailArgs(vendorId, vendorType, vendorName, isFromDeepLink)
        }
    }
}
