/*
 * Holds the vendorType navigation argument and rebuilds it from a Bundle. Equality, the hash and
 * the text form all depend on that single value.
 */
package app.flow

import android.os.Bundle
import androidx.navigation.NavArgs

class VendorFilterFragmentArgs(
  public val vendorType: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as VendorFilterFragmentArgs

    if (vendorType != other.vendorType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = vendorType.hashCode()
    return result
  }

  override fun toString(): String {
    return "VendorFilterFragmentArgs(vendorType=$vendorType)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VendorFilterFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = VendorFilterFragmentArgs::class.java.classLoader
      val __vendorType : String
      if (bundle.containsKey("vendorType")) {
        val vendorTypeValue = bundle.getString("vendorType")
        if (vendorTypeValue == null) {
          throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
        } else {
          __vendorType = vendorTypeValue
        }
      } else {
        __vendorType = ""
      }
      return VendorFilterFragmentArgs(__vendorType)
    }
  }
}
