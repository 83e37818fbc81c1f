/*
 * Reads the vendor review screen's id and type from a navigation Bundle, using -1 and an empty
 * string when those keys are absent.
 */
package app.reservation.vendor

import android.os.Bundle
import androidx.navigation.NavArgs

data class VendorReviewFragmentArgs(
    val vendorId: Int,
    val vendorType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorReviewFragmentArgs {
            bundle.classLoader = VendorReviewFragmentArgs::class.java.classLoader
            val __vendorId : Int
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getInt("vendorId")
            } else {
                __vendorId = -1
            }
            val __vendorType : String?
            if (bundle.containsKey("vendorType")) {
                __vendorType = bundle.getString("vendorType")
                // A vendorType key holding null throws IllegalArgumentException; only a missing
                // key yields the empty default, so null cannot stand for an unset type.
                if (__vendorType == null) {
                    throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vendorType = ""
            }
            return VendorReviewFragmentArgs(__vendorId, __vendorType)
        }
    }
}
