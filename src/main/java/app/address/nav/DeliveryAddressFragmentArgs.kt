/*
 * Carries the ten navigation arguments for the delivery-address screen and rebuilds them from a
 * Bundle. fromBundle reads each key on its own and falls back to the same defaults the constructor
 * declares, so an empty Bundle yields the same values as calling the constructor with no
 * arguments. equals, hashCode and toString each cover all ten properties in declaration order, so
 * adding a property means updating the constructor, all three of those members and fromBundle
 * together.
 */
package app.address.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The defaults here must stay identical to the fallbacks in fromBundle, or args built in code and
 * args read from a Bundle would differ for the same missing value.
 */
class DeliveryAddressFragmentArgs(
  val fromNavBar: Boolean = true,
  val isLoggedIn: Boolean = false,
  val locationNotFound: Boolean = false,
  val vendorId: Int = -1,
  val fromCheckout: Boolean = false,
  val fromVendor: Boolean = false,
  val vendorType: String = "",
  val isFromDeepLink: Boolean = false,
  val isDisplayLocationList: Boolean = true,
  val popBack: Boolean = false
) : NavArgs {
  /**
   * Compares property by property and returns false at the first mismatch; vendorType is compared
   * by String content, not identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeliveryAddressFragmentArgs) return false
    if (fromNavBar != other.fromNavBar) return false
    if (isLoggedIn != other.isLoggedIn) return false
    if (locationNotFound != other.locationNotFound) return false
    if (vendorId != other.vendorId) return false
    if (fromCheckout != other.fromCheckout) return false
    if (fromVendor != other.fromVendor) return false
    if (vendorType != other.vendorType) return false
    if (isFromDeepLink != other.isFromDeepLink) return false
    if (isDisplayLocationList != other.isDisplayLocationList) return false
    if (popBack != other.popBack) return false
    return true
  }

  // Booleans hash as 1 or 0.
  override fun hashCode(): Int {
    // Folds each property into result with the multiplier 31 in declaration order, and Int
    // arithmetic wraps silently on overflow; with all defaults, fromNavBar true gives 1, then 31,
    // then 961, then 31 * 961 + (-1) = 29790.
    var result = if (fromNavBar) 1 else 0
    result = 31 * result + (if (isLoggedIn) 1 else 0)
    result = 31 * result + (if (locationNotFound) 1 else 0)
    result = 31 * result + vendorId
    result = 31 * result + (if (fromCheckout) 1 else 0)
    result = 31 * result + (if (fromVendor) 1 else 0)
    result = 31 * result + vendorType.hashCode()
    result = 31 * result + (if (isFromDeepLink) 1 else 0)
    result = 31 * result + (if (isDisplayLocationList) 1 else 0)
    result = 31 * result + (if (popBack) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "DeliveryAddressFragmentArgs(fromNavBar=$fromNavBar, isLoggedIn=$isLoggedIn, locationNotFound=$locationNotFound, vendorId=$vendorId, fromCheckout=$fromCheckout, fromVendor=$fromVendor, vendorType=$vendorType, isFromDeepLink=$isFromDeepLink, isDisplayLocationList=$isDisplayLocationList, popBack=$popBack)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryAddressFragmentArgs {
      // Set before any read so that values unparcelled from this Bundle resolve classes through
      // this class's loader.
      bundle.classLoader = DeliveryAddressFragmentArgs::class.java.classLoader
      val __fromNavBar : Boolean
      // A present key is used as stored, so an explicit false overrides the true default; only a
      // missing key falls back.
      if (bundle.containsKey("fromNavBar")) {
        __fromNavBar = bundle.getBoolean("fromNavBar")
      } else {
        __fromNavBar = true
      }
      val __isLoggedIn : Boolean
      if (bundle.containsKey("isLoggedIn")) {
        __isLoggedIn = bundle.getBoolean("isLoggedIn")
      } else {
        __isLoggedIn = false
      }
      val __locationNotFound : Boolean
      if (bundle.containsKey("locationNotFound")) {
        __locationNotFound = bundle.getBoolean("locationNotFound")
      } else {
        __locationNotFound = false
      }
      val __vendorId : Int
      if (bundle.containsKey("vendorId")) {
        // A missing vendorId becomes -1, the same value the constructor uses.
        __vendorId = bundle.getInt("vendorId")
      } else {
        __vendorId = -1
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
      val __vendorType : String?
      if (bundle.containsKey("vendorType")) {
        // containsKey is true even when the stored value is null, so a key present with null is
        // rejected here instead of falling back to the empty default.
        __vendorType = bundle.getString("vendorType")
        if (__vendorType == null) {
          throw IllegalArgumentException("Argument \"vendorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __vendorType = ""
      }
      val __isFromDeepLink : Boolean
      if (bundle.containsKey("isFromDeepLink")) {
        __isFromDeepLink = bundle.getBoolean("isFromDeepLink")
      } else {
        __isFromDeepLink = false
      }
      val __isDisplayLocationList : Boolean
      if (bundle.containsKey("isDisplayLocationList")) {
        __isDisplayLocationList = bundle.getBoolean("isDisplayLocationList")
      } else {
        __isDisplayLocationList = true
      }
      val __popBack : Boolean
      if (bundle.containsKey("popBack")) {
        __popBack = bundle.getBoolean("popBack")
      } else {
        __popBack = false
      }
      // Arguments are positional and must follow the constructor's parameter order.
      return DeliveryAddressFragmentArgs(__fromNavBar, __isLoggedIn, __locationNotFound,
          __vendorId, __fromCheckout, __fromVendor, __vendorType, __isFromDeepLink,
          __isDisplayLocationList, __popBack)
    }
  }
}
