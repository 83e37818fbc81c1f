/*
 * Builds navigation requests that leave the search screen for an item list, a restaurant item
 * detail or a reservation detail. Each companion factory takes the destination's values, fills
 * omitted ones with defaults and wraps them in a private class implementing NavDirections. The
 * navigation controller reads actionId to pick the route and arguments to get a Bundle keyed by
 * the parameter names. Each private class compares and hashes by all of its fields, so two
 * requests with equal values are equal.
 */
package app.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * Being abstract, it cannot be instantiated; callers use only the companion factories.
 */
abstract class SearchFragmentDirections() {
  companion object {
    /**
     * vendorId and vendorName are required; the other strings default to empty and the flags to
     * false, so passing only an id and name leaves backToVendor and isFromSearch false.
     */
    public fun actionSearchToFragmentItem(
      vendorId: Int,
      vendorName: String,
      vendorType: String = "",
      backToVendor: Boolean = false,
      isFromSearch: Boolean = false,
      serviceType: String = "",
    ): NavDirections = ActionSearchToFragmentItem(vendorId,vendorName,vendorType,backToVendor,isFromSearch,serviceType)


    /**
     * branchId, restaurantName and itemId are required; values are passed by position, so their
     * order here must match the constructor's.
     */
    public fun actionSearchToFragmentRestaurantItemsDetail(
      branchId: Int,
      restaurantName: String,
      itemId: Int,
      vendorType: String = "",
      contentType: String = "",
      isFromDeepLink: Boolean = false,
      serviceType: String = "",
      isFromSearch: Boolean = false,
      isFromItemSearch: Boolean = false,
    ): NavDirections =
      ActionSearchToFragmentRestaurantItemsDetail(
        branchId, restaurantName, itemId, vendorType, contentType, isFromDeepLink, serviceType, isFromSearch, isFromItemSearch
      )

    /**
     * Every parameter has a default, so a call with no arguments targets vendorId -1 with
     * vendorType "reservation" and an empty name.
     */
    public fun actionSearchToReservationDetail(
      vendorId: Int = -1,
      vendorType: String = "reservation",
      vendorName: String = "",
      isFromDeepLink: Boolean = false,
    ): NavDirections =
      ActionSearchToReservationDetail(vendorId,vendorType, vendorName, isFromDeepLink)
  }

  /**
   * Keeps the item-list values in private immutable fields; they reach the destination only
   * through arguments.
   */
  private class ActionSearchToFragmentItem(
    private val vendorId: Int,
    private val vendorName: String,
    private val vendorType: String,
    private val backToVendor: Boolean,
    private val isFromSearch: Boolean,
    private val serviceType: String,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_search_to_fragmentItem

    /**
     * Builds a new Bundle on each read, so changing a returned Bundle does not affect later reads;
     * put order is irrelevant because lookups are by key.
     */
    override val arguments: Bundle get() {
      val __result = Bundle()
      __result.putInt("vendorId", this.vendorId)
      __result.putString("vendorType", this.vendorType)
      __result.putString("vendorName", this.vendorName)
      __result.putBoolean("backToVendor", this.backToVendor)
      __result.putBoolean("isFromSearch", this.isFromSearch)
      __result.putString("serviceType", this.serviceType)
      return __result
    }

    /**
     * Folds fields in constructor order with multiplier 31, letting Int overflow wrap; flipping
     * only isFromSearch changes its term by 1, which the final step multiplies to a difference of
     * 31.
     */
    override fun hashCode(): Int {
      var __result = vendorId
      __result = 31 * __result + vendorName.hashCode()
      __result = 31 * __result + vendorType.hashCode()
      __result = 31 * __result + (if (backToVendor) 1 else 0)
      __result = 31 * __result + (if (isFromSearch) 1 else 0)
      __result = 31 * __result + serviceType.hashCode()
      return __result
    }

    override fun toString(): String {
      return "ActionSearchToFragmentItem(vendorId=$vendorId, vendorName=$vendorName, vendorType=$vendorType, backToVendor=$backToVendor, isFromSearch=$isFromSearch, serviceType=$serviceType)"
    }

    /**
     * Checks identity, then type, then each field, returning false at the first mismatch; it uses
     * the same six fields as hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSearchToFragmentItem) return false

      if (vendorId != other.vendorId) return false
      if (vendorName != other.vendorName) return false
      if (vendorType != other.vendorType) return false
      if (backToVendor != other.backToVendor) return false
      if (isFromSearch != other.isFromSearch) return false
      if (serviceType != other.serviceType) return false
      return true
    }
  }

  private class ActionSearchToFragmentRestaurantItemsDetail(
    private val branchId: Int,
    private val restaurantName: String,
    private val itemId: Int,
    private val vendorType: String,
    private val contentType: String,
    private val isFromDeepLink: Boolean,
    private val serviceType: String,
    private val isFromSearch: Boolean,
    private val isFromItemSearch: Boolean,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_search_to_fragmentRestaurantItemsDetail

    /**
     * Writes all nine fields under their own names: ids as ints, text as strings, flags as
     * booleans.
     */
    override val arguments: Bundle get() {
      val __result = Bundle()
      __result.putInt("branchId", this.branchId)
      __result.putString("restaurantName", this.restaurantName)
      __result.putInt("itemId", this.itemId)
      __result.putString("vendorType", this.vendorType)
      __result.putString("contentType", this.contentType)
      __result.putBoolean("isFromDeepLink", this.isFromDeepLink)
      __result.putString("serviceType", this.serviceType)
      __result.putBoolean("isFromSearch", this.isFromSearch)
      __result.putBoolean("isFromItemSearch", this.isFromItemSearch)
      return __result
    }

    /**
     * itemId is added as its raw int value, like branchId at the start, while strings contribute
     * their hashCode.
     */
    override fun hashCode(): Int {
      var __result = branchId
      __result = 31 * __result + restaurantName.hashCode()
      __result = 31 * __result + itemId
      __result = 31 * __result + vendorType.hashCode()
      __result = 31 * __result + contentType.hashCode()
      __result = 31 * __result + (if (isFromDeepLink) 1 else 0)
      __result = 31 * __result + serviceType.hashCode()
      __result = 31 * __result + (if (isFromSearch) 1 else 0)
      __result = 31 * __result + (if (isFromItemSearch) 1 else 0)
      return __result
    }

    override fun toString(): String {
      return "ActionSearchToFragmentRestaurantItemsDetail(branchId=$branchId, restaurantName=$restaurantName, itemId=$itemId, vendorType=$vendorType, contentType=$contentType, isFromDeepLink=$isFromDeepLink, serviceType=$serviceType, isFromSearch=$isFromSearch, isFromItemSearch=$isFromItemSearch)"
    }

    /**
     * Covers the same nine fields as hashCode, so equal requests always hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSearchToFragmentRestaurantItemsDetail) return false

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
  }

  private class ActionSearchToReservationDetail(
    private val vendorId: Int,
    private val vendorType: String,
    private val vendorName: String,
    private val isFromDeepLink: Boolean,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_search_to_reservation_detail

    override val arguments: Bundle get() {
      val __result = Bundle()
      __result.putInt("vendorId", this.vendorId)
      __result.putString("vendorType", this.vendorType)
      __result.putString("vendorName", this.vendorName)
      __result.putBoolean("isFromDeepLink", this.isFromDeepLink)
      return __result
    }

    /**
     * isFromDeepLink is added last, so two requests differing only in it hash exactly 1 apart.
     */
    override fun hashCode(): Int {
      var __result = vendorId
      __result = 31 * __result + vendorType.hashCode()
      __result = 31 * __result + vendorName.hashCode()
      __result = 31 * __result + (if (isFromDeepLink) 1 else 0)
      return __result
    }

    override fun toString(): String {
      return "ActionSearchToReservationDetail(vendorId=$vendorId, vendorType=$vendorType, vendorName=$vendorName, isFromDeepLink=$isFromDeepLink)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSearchToReservationDetail) return false

      if (vendorId != other.vendorId) return false
      if (vendorType != other.vendorType) return false
      if (vendorName != other.vendorName) return false
      if (isFromDeepLink != other.isFromDeepLink) return false
      return true
    }
  }
}
