/*
 * Builds the navigation actions that leave the app intro screen. Each factory function in the
 * companion object wraps its parameters in a private data class that implements NavDirections, and
 * a NavController can navigate with that value. The controller reads actionId to choose the action
 * and reads arguments to get the parameters as a Bundle. Calls share no state: each factory call
 * returns a new immutable value, and each read of arguments builds a new Bundle.
 */
package app.nav.getstarted

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor stops anyone from creating an instance, so the class only groups the
 * factory functions and the action types.
 */
abstract class AppIntroDirections private constructor() {
  public companion object Factory {
    /**
     * Called with no arguments, this gives fromNavBar = true, isDisplayLocationList = true,
     * vendorId = -1 and vendorType = "", and every other flag is false.
     */
    public fun addressDelivery(
      fromNavBar: Boolean = true,
      isLoggedIn: Boolean = false,
      locationNotFound: Boolean = false,
      vendorId: Int = -1,
      fromCheckout: Boolean = false,
      fromVendor: Boolean = false,
      vendorType: String = "",
      isFromDeepLink: Boolean = false,
      isDisplayLocationList: Boolean = true,
      popBack: Boolean = false,
    ): NavDirections = ActionAppIntroToAddressDelivery(fromNavBar = fromNavBar, isLoggedIn =
        isLoggedIn, locationNotFound = locationNotFound, vendorId = vendorId, fromCheckout =
        fromCheckout, fromVendor = fromVendor, vendorType = vendorType, isFromDeepLink =
        isFromDeepLink, isDisplayLocationList = isDisplayLocationList, popBack = popBack)

    /**
     * isCreateAccount has no default, so every caller must set it. For example,
     * allowLocation(true) gives the action_app_intro_to_allow_location action with a Bundle that
     * holds only isCreateAccount = true.
     */
    public fun allowLocation(isCreateAccount: Boolean): NavDirections =
        ActionAppIntroToAllowLocation(isCreateAccount)

    /**
     * Every parameter has a default, so vendor() on its own navigates with vendorType
     * "restaurant", an empty name and category, vendorId -1 and both flags false.
     */
    public fun vendor(
      vendorType: String = "restaurant",
      vendorName: String = "",
      vendorId: Int = -1,
      isFromDeepLink: Boolean = false,
      isFromSetAddress: Boolean = false,
      category: String = "",
    ): NavDirections = ActionAppIntroToVendor(vendorType = vendorType, vendorName = vendorName,
        vendorId = vendorId, isFromDeepLink = isFromDeepLink, isFromSetAddress = isFromSetAddress,
        category = category)

    /**
     * Unlike vendor, this function requires vendorId and vendorName; the other four parameters
     * fall back to empty strings or false.
     */
    public fun fragmentItem(
      vendorId: Int,
      vendorName: String,
      vendorType: String = "",
      backToVendor: Boolean = false,
      isFromSearch: Boolean = false,
      serviceType: String = "",
    ): NavDirections = ActionAppIntroToFragmentItem(vendorId = vendorId, vendorName = vendorName,
        vendorType = vendorType, backToVendor = backToVendor, isFromSearch = isFromSearch,
        serviceType = serviceType)

    /**
     * The default vendorType here is "reservation", not "restaurant", and there is no category or
     * isFromSetAddress entry.
     */
    public fun reservationRestaurantDetail(
      vendorId: Int = -1,
      vendorType: String = "reservation",
      vendorName: String = "",
      isFromDeepLink: Boolean = false,
    ): NavDirections = ActionAppIntroToFragmentReservationRestaurantDetail(vendorId = vendorId,
        vendorType = vendorType, vendorName = vendorName, isFromDeepLink = isFromDeepLink)

    /**
     * branchId, restaurantName and itemId are required, and there is no vendorId parameter, so the
     * destination gets a branch id and an item id instead.
     */
    public fun restaurantItemsDetail(
      branchId: Int,
      restaurantName: String,
      itemId: Int,
      vendorType: String = "",
      contentType: String = "",
      isFromDeepLink: Boolean = false,
      serviceType: String = "",
      isFromSearch: Boolean = false,
      isFromItemSearch: Boolean = false,
    ): NavDirections = ActionAppIntroToFragmentRestaurantItemsDetail(branchId = branchId,
        restaurantName = restaurantName, itemId = itemId, vendorType = vendorType, contentType =
        contentType, isFromDeepLink = isFromDeepLink, serviceType = serviceType, isFromSearch =
        isFromSearch, isFromItemSearch = isFromItemSearch)
  }

  /**
   * As a data class, two instances that hold the same ten values are equal and have the same hash
   * code. Because the class is private, callers can only get one through addressDelivery.
   */
  private data class ActionAppIntroToAddressDelivery(
    public val fromNavBar: Boolean,
    public val isLoggedIn: Boolean,
    public val locationNotFound: Boolean,
    public val vendorId: Int,
    public val fromCheckout: Boolean,
    public val fromVendor: Boolean,
    public val vendorType: String,
    public val isFromDeepLink: Boolean,
    public val isDisplayLocationList: Boolean,
    public val popBack: Boolean,
  ) : NavDirections {
    /**
     * The action id is fixed for the class and does not depend on any argument value.
     */
    public override val actionId: Int = R.id.action_app_intro_to_address_delivery

    public override val arguments: Bundle
      get() {
        // This getter runs on every read of arguments, so each read builds a separate Bundle, and
        // changes to one returned Bundle do not show up in the next.
        val result = Bundle()
        // The keys are the property names written as literal strings, so a reader must use these
        // exact strings. Int, Boolean and String values are stored with typed puts and must be
        // read back as the same types.
        result.putBoolean("fromNavBar", this.fromNavBar)
        result.putBoolean("isLoggedIn", this.isLoggedIn)
        result.putBoolean("locationNotFound", this.locationNotFound)
        result.putInt("vendorId", this.vendorId)
        result.putBoolean("fromCheckout", this.fromCheckout)
        result.putBoolean("fromVendor", this.fromVendor)
        // vendorType cannot be null, so when the caller leaves it out it is stored as an empty
        // string, not left out of the Bundle.
        result.putString("vendorType", this.vendorType)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        result.putBoolean("isDisplayLocationList", this.isDisplayLocationList)
        result.putBoolean("popBack", this.popBack)
        return result
      }
  }

  /**
   * This holds the one flag that allowLocation requires, so its Bundle always contains exactly one
   * entry.
   */
  private data class ActionAppIntroToAllowLocation(
    public val isCreateAccount: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_app_intro_to_allow_location

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCreateAccount", this.isCreateAccount)
        return result
      }
  }

  private data class ActionAppIntroToVendor(
    public val vendorType: String,
    public val vendorName: String,
    public val vendorId: Int,
    public val isFromDeepLink: Boolean,
    public val isFromSetAddress: Boolean,
    public val category: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_app_intro_to_vendor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // There are three String entries here; vendorType and vendorName are always present even
        // when empty, because the factory defaults them to strings rather than null.
        result.putString("vendorType", this.vendorType)
        result.putString("vendorName", this.vendorName)
        result.putInt("vendorId", this.vendorId)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        result.putBoolean("isFromSetAddress", this.isFromSetAddress)
        result.putString("category", this.category)
        return result
      }
  }

  private data class ActionAppIntroToFragmentItem(
    public val vendorId: Int,
    public val vendorName: String,
    public val vendorType: String,
    public val backToVendor: Boolean,
    public val isFromSearch: Boolean,
    public val serviceType: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_app_intro_to_fragmentItem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // vendorType is put before vendorName, the reverse of the constructor order. This makes no
        // difference, because Bundle entries are looked up by key.
        result.putInt("vendorId", this.vendorId)
        result.putString("vendorType", this.vendorType)
        result.putString("vendorName", this.vendorName)
        result.putBoolean("backToVendor", this.backToVendor)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putString("serviceType", this.serviceType)
        return result
      }
  }

  private data class ActionAppIntroToFragmentReservationRestaurantDetail(
    public val vendorId: Int,
    public val vendorType: String,
    public val vendorName: String,
    public val isFromDeepLink: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_app_intro_to_fragmentReservationRestaurantDetail

    public override val arguments: Bundle
      get() {
        // vendorId is stored even when it is the factory default of -1, so a reader always finds
        // an Int under this key.
        val result = Bundle()
        result.putInt("vendorId", this.vendorId)
        result.putString("vendorType", this.vendorType)
        result.putString("vendorName", this.vendorName)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        return result
      }
  }

  /**
   * isFromSearch and isFromItemSearch are kept as two separate entries, so the destination can
   * tell the two search paths apart. Both default to false in the factory.
   */
  private data class ActionAppIntroToFragmentRestaurantItemsDetail(
    public val branchId: Int,
    public val restaurantName: String,
    public val itemId: Int,
    public val vendorType: String,
    public val contentType: String,
    public val isFromDeepLink: Boolean,
    public val serviceType: String,
    public val isFromSearch: Boolean,
    public val isFromItemSearch: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_app_intro_to_fragmentRestaurantItemsDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // branchId and itemId have no defaults, so the values stored here are always ones the
        // caller passed in.
        result.putInt("branchId", this.branchId)
        result.putString("restaurantName", this.restaurantName)
        result.putInt("itemId", this.itemId)
        result.putString("vendorType", this.vendorType)
        result.putString("contentType", this.contentType)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        result.putString("serviceType", this.serviceType)
        result.putBoolean("isFromSearch", this.isFromSearch)
        result.putBoolean("isFromItemSearch", this.isFromItemSearch)
        return result
      }
  }
}
