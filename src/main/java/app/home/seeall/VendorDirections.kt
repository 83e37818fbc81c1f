/*
 * Describes the navigation moves out of the screen whose actions are named see_all, each as an
 * androidx.navigation NavDirections that pairs a fixed action id with a Bundle of arguments.
 * Callers use only the companion factory functions, which fill in defaults and return the private
 * action classes typed as NavDirections. A NavController then reads actionId and arguments when
 * navigating. Each action class builds a fresh Bundle on every read of arguments, and its equals
 * and hashCode cover every constructor value, so two actions with the same values count as the
 * same direction.
 */
package app.home.seeall

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor means this class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class VendorDirections private constructor() {
  /**
   * Carries ten values for the delivery action. All are plain Boolean, Int or non-null String, so
   * each maps to one Bundle put call and none can be null.
   */
  private class ActionSeeAllToDelivery(
    val fromNavBar: Boolean,
    val isLoggedIn: Boolean,
    val locationNotFound: Boolean,
    val vendorId: Int,
    val fromCheckout: Boolean,
    val fromVendor: Boolean,
    val vendorType: String,
    val isFromDeepLink: Boolean,
    val isDisplayLocationList: Boolean,
    val popBack: Boolean
  ) : NavDirections {
    /**
     * Resource id of the navigation action; it must exist in the navigation graph R refers to, or
     * navigating with this object fails.
     */
    override val actionId: Int get() = R.id.action_see_all_to_delivery

    /**
     * Builds a new Bundle on each access, so changing a returned Bundle affects neither this
     * object nor later reads. The keys are the argument names the destination reads, so a key has
     * to be renamed on both sides together.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNavBar", this.fromNavBar)
      result.putBoolean("isLoggedIn", this.isLoggedIn)
      result.putBoolean("locationNotFound", this.locationNotFound)
      result.putInt("vendorId", this.vendorId)
      result.putBoolean("fromCheckout", this.fromCheckout)
      result.putBoolean("fromVendor", this.fromVendor)
      result.putString("vendorType", this.vendorType)
      result.putBoolean("isFromDeepLink", this.isFromDeepLink)
      result.putBoolean("isDisplayLocationList", this.isDisplayLocationList)
      result.putBoolean("popBack", this.popBack)
      return result
    }

    /**
     * Folds the fields in declaration order into the usual multiply-by-31 hash, with booleans
     * counting as 1 or 0. For fromNavBar=true, isLoggedIn=false, locationNotFound=false and
     * vendorId=7 the running value goes 1, 31, 961, then 31*961+7 = 29798. Int overflow simply
     * wraps, which does no harm to a hash.
     */
    override fun hashCode(): Int {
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

    /**
     * Compares the same ten values that hashCode uses, so equal actions always hash equally;
     * String fields go through Kotlin !=, which compares content, not identity.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSeeAllToDelivery) return false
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

    override fun toString(): String {
      return "ActionSeeAllToDelivery(fromNavBar=${fromNavBar}, isLoggedIn=${isLoggedIn}, locationNotFound=${locationNotFound}, vendorId=${vendorId}, fromCheckout=${fromCheckout}, fromVendor=${fromVendor}, vendorType=${vendorType}, isFromDeepLink=${isFromDeepLink}, isDisplayLocationList=${isDisplayLocationList}, popBack=${popBack})"
    }
  }

  /**
   * Single-argument action; vendorType is the only value it carries.
   */
  private class ActionSeeAllToVendorFilter(
    val vendorType: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_see_all_to_vendorFilter

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vendorType", this.vendorType)
      return result
    }

    /**
     * With only one field the hash is just the string's hash, which matches equals comparing only
     * vendorType.
     */
    override fun hashCode(): Int {
      val result = vendorType.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSeeAllToVendorFilter) return false
      if (vendorType != other.vendorType) return false
      return true
    }

    override fun toString(): String {
      return "ActionSeeAllToVendorFilter(vendorType=${vendorType})"
    }
  }

  /**
   * Carries six values for the vendor detail action. In arguments, vendorType is put before
   * vendorName, which is harmless because Bundle lookups go by key, not by position.
   */
  private class ActionSeeAllToVendorDetail(
    val vendorId: Int,
    val vendorName: String,
    val vendorType: String,
    val backToVendor: Boolean,
    val isFromSearch: Boolean,
    val serviceType: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_see_all_to_vendorDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("vendorId", this.vendorId)
      result.putString("vendorType", this.vendorType)
      result.putString("vendorName", this.vendorName)
      result.putBoolean("backToVendor", this.backToVendor)
      result.putBoolean("isFromSearch", this.isFromSearch)
      result.putString("serviceType", this.serviceType)
      return result
    }

    /**
     * Starts from vendorId itself rather than from 1 or 0, then folds in the other five fields in
     * declaration order. These are the same fields that equals checks.
     */
    override fun hashCode(): Int {
      var result = vendorId
      result = 31 * result + vendorName.hashCode()
      result = 31 * result + vendorType.hashCode()
      result = 31 * result + (if (backToVendor) 1 else 0)
      result = 31 * result + (if (isFromSearch) 1 else 0)
      result = 31 * result + serviceType.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSeeAllToVendorDetail) return false
      if (vendorId != other.vendorId) return false
      if (vendorName != other.vendorName) return false
      if (vendorType != other.vendorType) return false
      if (backToVendor != other.backToVendor) return false
      if (isFromSearch != other.isFromSearch) return false
      if (serviceType != other.serviceType) return false
      return true
    }

    override fun toString(): String {
      return "ActionSeeAllToVendorDetail(vendorId=${vendorId}, vendorName=${vendorName}, vendorType=${vendorType}, backToVendor=${backToVendor}, isFromSearch=${isFromSearch}, serviceType=${serviceType})"
    }
  }

  /**
   * Food detail action carrying nine values: two Int ids, four Strings and three Booleans, each
   * written to the Bundle under its own name.
   */
  private class ActionSeeAllToFoodDetail(
    val branchId: Int,
    val restaurantName: String,
    val itemId: Int,
    val vendorType: String,
    val contentType: String,
    val isFromDeepLink: Boolean,
    val serviceType: String,
    val isFromSearch: Boolean,
    val isFromItemSearch: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_see_all_to_foodDetail

    override val arguments: Bundle get() {
      val result = Bundle()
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

    /**
     * Uses the same 31-multiplier scheme, and both Int ids enter the hash directly. Swapping the
     * branchId and itemId values generally changes the hash, and equals checks the two ids
     * separately.
     */
    override fun hashCode(): Int {
      var result = branchId
      result = 31 * result + restaurantName.hashCode()
      result = 31 * result + itemId
      result = 31 * result + vendorType.hashCode()
      result = 31 * result + contentType.hashCode()
      result = 31 * result + (if (isFromDeepLink) 1 else 0)
      result = 31 * result + serviceType.hashCode()
      result = 31 * result + (if (isFromSearch) 1 else 0)
      result = 31 * result + (if (isFromItemSearch) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSeeAllToFoodDetail) return false
      if (branchId != other.branchId) return false
      if (restaurantName != other.restaurantName) return false
      if (itemId != other.itemId) return false
      if (vendorType != other.vendorType) return false
      if (contentType != other.contentType) return false
      if (isFromDeepLink != other.isFromDeepLink) return false
      if (serviceType != other.serviceType) return false
      if (isFromSearch != other.isFromSearch) return false
      if (isFromItemSearch != other.isFromItemSearch) return false
      return true
    }

    override fun toString(): String {
      return "ActionSeeAllToFoodDetail(branchId=${branchId}, restaurantName=${restaurantName}, itemId=${itemId}, vendorType=${vendorType}, contentType=${contentType}, isFromDeepLink=${isFromDeepLink}, serviceType=${serviceType}, isFromSearch=${isFromSearch}, isFromItemSearch=${isFromItemSearch})"
    }
  }

  /**
   * Reservation detail action with four values; unlike the other factories, its factory gives
   * vendorType the default "reservation".
   */
  private class ActionSeeAllToFragmentReservationRestaurantDetail(
    val vendorId: Int,
    val vendorType: String,
    val vendorName: String,
    val isFromDeepLink: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_see_all_to_fragmentReservationRestaurantDetail

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("vendorId", this.vendorId)
      result.putString("vendorType", this.vendorType)
      result.putString("vendorName", this.vendorName)
      result.putBoolean("isFromDeepLink", this.isFromDeepLink)
      return result
    }

    override fun hashCode(): Int {
      var result = vendorId
      result = 31 * result + vendorType.hashCode()
      result = 31 * result + vendorName.hashCode()
      result = 31 * result + (if (isFromDeepLink) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSeeAllToFragmentReservationRestaurantDetail) return false
      if (vendorId != other.vendorId) return false
      if (vendorType != other.vendorType) return false
      if (vendorName != other.vendorName) return false
      if (isFromDeepLink != other.isFromDeepLink) return false
      return true
    }

    override fun toString(): String {
      return "ActionSeeAllToFragmentReservationRestaurantDetail(vendorId=${vendorId}, vendorType=${vendorType}, vendorName=${vendorName}, isFromDeepLink=${isFromDeepLink})"
    }
  }

  /**
   * Since the classes are private, these factories are the only way to build the actions. Each one
   * returns the NavDirections interface, so callers rely only on actionId and arguments.
   */
  companion object {
    /**
     * Every parameter has a default, so seeAllToDelivery() with no arguments is valid. The
     * defaults make fromNavBar and isDisplayLocationList true, vendorId -1 and the other flags
     * false. Named arguments let a caller set a later flag without listing the earlier ones.
     */
    fun seeAllToDelivery(
      fromNavBar: Boolean = true,
      isLoggedIn: Boolean = false,
      locationNotFound: Boolean = false,
      vendorId: Int = -1,
      fromCheckout: Boolean = false,
      fromVendor: Boolean = false,
      vendorType: String = "",
      isFromDeepLink: Boolean = false,
      isDisplayLocationList: Boolean = true,
      popBack: Boolean = false
    ): NavDirections = ActionSeeAllToDelivery(fromNavBar, isLoggedIn, locationNotFound, vendorId, fromCheckout, fromVendor, vendorType, isFromDeepLink, isDisplayLocationList, popBack)

    /**
     * vendorType has no default here, so every caller must supply it.
     */
    fun seeAllToVendorFilter(vendorType: String): NavDirections = ActionSeeAllToVendorFilter(vendorType)

    /**
     * vendorId and vendorName are required; vendorType and serviceType fall back to empty strings,
     * and backToVendor and isFromSearch fall back to false.
     */
    fun seeAllToVendorDetail(
      vendorId: Int,
      vendorName: String,
      vendorType: String = "",
      backToVendor: Boolean = false,
      isFromSearch: Boolean = false,
      serviceType: String = ""
    ): NavDirections = ActionSeeAllToVendorDetail(vendorId, vendorName, vendorType, backToVendor, isFromSearch, serviceType)

    /**
     * branchId, restaurantName and itemId are required, while the other six have defaults. Several
     * of those share a type, so passing them by name avoids mixing them up.
     */
    fun seeAllToFoodDetail(
      branchId: Int,
      restaurantName: String,
      itemId: Int,
      vendorType: String = "",
      contentType: String = "",
      isFromDeepLink: Boolean = false,
      serviceType: String = "",
      isFromSearch: Boolean = false,
      isFromItemSearch: Boolean = false
    ): NavDirections = ActionSeeAllToFoodDetail(branchId, restaurantName, itemId, vendorType, contentType, isFromDeepLink, serviceType, isFromSearch, isFromItemSearch)

    /**
     * All four parameters are optional. With none given, the action carries vendorId -1,
     * vendorType "reservation", an empty vendorName and isFromDeepLink false.
     */
    fun seeAllToFragmentReservationRestaurantDetail(
      vendorId: Int = -1,
      vendorType: String = "reservation",
      vendorName: String = "",
      isFromDeepLink: Boolean = false
    ): NavDirections = ActionSeeAllToFragmentReservationRestaurantDetail(vendorId, vendorType, vendorName, isFromDeepLink)
  }
}
