/*
 * Builds the navigation actions that leave the set-address screen for the vendor, set-location and
 * home destinations, each carrying its arguments in a Bundle. The outer class cannot be
 * instantiated, so callers only use the three companion factories. Each factory wraps its
 * parameters in a private data class. When navigation reads that object, it reports a fixed action
 * id and packs the stored values into a new Bundle.
 */
package app.address.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor together with abstract leaves the companion factories as the only way
 * in; callers get back plain NavDirections and never see the concrete classes.
 */
abstract class SetAddressDirections private constructor() {
  /**
   * As a data class, two actions built with the same values are equal. This holds even though each
   * read of arguments builds a fresh Bundle.
   */
  private data class ActionSetAddressToVendor(
    val vendorType: String,
    val vendorName: String,
    val vendorId: Int,
    val isFromDeepLink: Boolean,
    val isFromSetAddress: Boolean,
    val category: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_set_address_to_vendor

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Anything reading this Bundle must use these exact key strings, so renaming a key or a
        // property here changes what that reader finds.
        result.putString("vendorType", vendorType)
        result.putString("vendorName", vendorName)
        result.putInt("vendorId", vendorId)
        result.putBoolean("isFromDeepLink", isFromDeepLink)
        result.putBoolean("isFromSetAddress", isFromSetAddress)
        result.putString("category", category)
        return result
      }
  }

  /**
   * The coordinates travel as strings, not numbers, and vendorId and vendorType are passed along
   * unchanged.
   */
  private data class ActionSetAddressToSetLocation(
    val addressId: Int,
    val latitude: String,
    val longitude: String,
    val fromCheckout: Boolean,
    val fromVendor: Boolean,
    val popBack: Boolean,
    val vendorId: Int,
    val vendorType: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_set_address_to_set_location

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("addressId", addressId)
        result.putString("latitude", latitude)
        result.putString("longitude", longitude)
        result.putBoolean("fromCheckout", fromCheckout)
        result.putBoolean("fromVendor", fromVendor)
        result.putBoolean("popBack", popBack)
        result.putInt("vendorId", vendorId)
        result.putString("vendorType", vendorType)
        return result
      }
  }

  private data class ActionSetAddressToHome(
    val isFromLanguage: Boolean,
    val vendorType: String,
    val vendorId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_set_address_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromLanguage", isFromLanguage)
        result.putString("vendorType", vendorType)
        result.putInt("vendorId", vendorId)
        return result
      }
  }

  companion object {
    /**
     * Any parameter the caller leaves out is put into the Bundle with the default shown here, so
     * the destination always receives all six keys.
     */
    fun actionToVendor(
      vendorType: String = "restaurant",
      vendorName: String = "",
      vendorId: Int = -1,
      isFromDeepLink: Boolean = false,
      isFromSetAddress: Boolean = false,
      category: String = "",
    ): NavDirections = ActionSetAddressToVendor(vendorType, vendorName, vendorId, isFromDeepLink,
        isFromSetAddress, category)

    /**
     * Every key is written even when left at its default, so "0.0" coordinates and an addressId of
     * -1 arrive as ordinary values.
     */
    fun actionToLocation(
      addressId: Int = -1,
      latitude: String = "0.0",
      longitude: String = "0.0",
      fromCheckout: Boolean = false,
      fromVendor: Boolean = false,
      popBack: Boolean = false,
      vendorId: Int = -1,
      vendorType: String = "",
    ): NavDirections = ActionSetAddressToSetLocation(addressId, latitude, longitude, fromCheckout,
        fromVendor, popBack, vendorId, vendorType)

    /**
     * vendorType defaults to an empty string here but to "restaurant" in actionToVendor.
     */
    fun actionToHome(
      isFromLanguage: Boolean = false,
      vendorType: String = "",
      vendorId: Int = -1,
    ): NavDirections = ActionSetAddressToHome(isFromLanguage, vendorType, vendorId)
  }
}
