/*
 * Reads the vendor screen's arguments from a navigation Bundle and falls back to each parameter's
 * default when its key is absent. The defaults in fromBundle repeat those of the constructor, so
 * an empty bundle yields the same object as VendorFragmentArgs(). String arguments are non-null: a
 * key that is present but holds null is rejected instead of being replaced by the default.
 */
package app.vendor

import android.os.Bundle
import androidx.navigation.NavArgs

data class VendorFragmentArgs(
    val vendorType: String = "restaurant",
    val vendorName: String = "",
    val vendorId: Int = -1,
    val isFromDeepLink: Boolean = false,
    val isFromSetAddress: Boolean = false,
    val category: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorFragmentArgs {
            bundle.classLoader = VendorFragmentArgs::class.java.classLoader
            val __vendorType : String?
            if (bundle.containsKey("vendorType")) {
                __vendorType = bundle.getString("vendorType")
                // If the key holds null or a value that is not a String, getString returns null
                // and this check throws IllegalArgumentException.
                if (__vendorType == null) {
                    throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vendorType = "restaurant"
            }
            val __vendorName : String?
            if (bundle.containsKey("vendorName")) {
                __vendorName = bundle.getString("vendorName")
                if (__vendorName == null) {
                    throw IllegalArgumentException("Argument \"vendorName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vendorName = ""
            }
            val __vendorId : Int
            if (bundle.containsKey("vendorId")) {
                // Primitive reads need no null check. getInt returns 0 when the stored value is
                // not an Int, so only a missing key gives -1.
                __vendorId = bundle.getInt("vendorId")
            } else {
                __vendorId = -1
            }
            val __isFromDeepLink : Boolean
            if (bundle.containsKey("isFromDeepLink")) {
                __isFromDeepLink = bundle.getBoolean("isFromDeepLink")
            } else {
                __isFromDeepLink = false
            }
            val __isFromSetAddress : Boolean
            if (bundle.containsKey("isFromSetAddress")) {
                __isFromSetAddress = bundle.getBoolean("isFromSetAddress")
            } else {
                __isFromSetAddress = false
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __category = ""
            }
            return VendorFragmentArgs(__vendorType, __vendorName, __vendorId, __isFromDeepLink,
                    __isFromSetAddress, __category)
        }
    }
}
