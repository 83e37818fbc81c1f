/*
 * Rebuilds the vendor information screen's arguments from a Bundle, key by key. Absent keys fall
 * back to defaults: -1, "0", "0", "", false. The three string keys throw IllegalArgumentException
 * when the key is present but holds null.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class VendorInformationFragmentArgs(
  public val vendorId: Int,
  public val latitude: String,
  public val longitude: String,
  public val vendorType: String,
  public val isEvent: Boolean,
) : NavArgs {

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): VendorInformationFragmentArgs {
      // Sets the class loader before any value is read, so the bundle unpacks its contents with
      // this class's loader.
      bundle.classLoader = VendorInformationFragmentArgs::class.java.classLoader
      val __vendorId : Int
      // containsKey tells absent from present. getInt alone returns 0 for a missing key, which
      // would hide the -1 default.
      if (bundle.containsKey("vendorId")) {
        __vendorId = bundle.getInt("vendorId")
      } else {
        __vendorId = -1
      }
      val __latitude : String?
      if (bundle.containsKey("latitude")) {
        __latitude = bundle.getString("latitude")
        // A present key with a null value, e.g. putString("latitude", null), is rejected instead
        // of defaulting to "0".
        if (__latitude == null) {
          throw IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.")
        }
      } else {
        __latitude = "0"
      }
      val __longitude : String?
      if (bundle.containsKey("longitude")) {
        __longitude = bundle.getString("longitude")
        if (__longitude == null) {
          throw IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.")
        }
      } else {
        __longitude = "0"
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
      val __isEvent : Boolean
      if (bundle.containsKey("isEvent")) {
        __isEvent = bundle.getBoolean("isEvent")
      } else {
        __isEvent = false
      }
      return VendorInformationFragmentArgs(__vendorId, __latitude, __longitude, __vendorType,
          __isEvent)
    }
  }
}
