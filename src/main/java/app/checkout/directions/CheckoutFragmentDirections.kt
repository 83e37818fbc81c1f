/*
 * Builds the NavDirections objects that the checkout screen hands to the navigation controller.
 * Each private data class pairs one action id with its argument Bundle, and the companion
 * functions are the only way to create them. The Bundle keys written here are the names the
 * destinations read back, so renaming one on only one side drops that value to the destination's
 * default. The shipping-link action is not defined here but forwarded to the global order-success
 * action.
 */
package app.checkout.directions

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tordebex.customer.R

import app.di2.GlobalNavDirections

/**
 * This class is never instantiated; it only groups the action classes and their factory functions.
 */
class CheckoutFragmentDirections private constructor() {
  private data class ActionCheckoutV2ToOrderHistory(
    public val fromMainPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkout_v2_to_order_history

    /**
     * The getter is recomputed on every read and returns a new Bundle holding fromMainPage, which
     * is false unless the caller passes true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromMainPage", this.fromMainPage)
        return result
      }
  }

  /**
   * Navigates through action_checkout_to_stc_pay with the order id as an Int argument.
   */
  private data class ActionCheckoutToBrasaFen(
    public val orderId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkout_to_stc_pay

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  private data class ActionCheckoutToSetAddress(
    public val isUpdate: Boolean,
    public val fromNavBar: Boolean,
    public val fromCheckout: Boolean,
    public val fromVendor: Boolean,
    public val addressId: Int,
    public val vendorId: Int,
    public val latitude: String,
    public val longitude: String,
    public val latitudeFromMap: String,
    public val streetFromMap: String,
    public val fromMap: Boolean,
    public val currentLocation: Boolean,
    public val isLoggedIn: Boolean,
    public val longitudeFromMap: String,
    public val addressName: String,
    public val vendorType: String,
    public val popBack: Boolean,
    public val isFromMyAddressAddNewAddress: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkout_to_set_address

    /**
     * Writes all eighteen fields under their own names, and coordinates and map values travel as
     * strings rather than numbers.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUpdate", this.isUpdate)
        result.putBoolean("fromNavBar", this.fromNavBar)
        result.putBoolean("fromCheckout", this.fromCheckout)
        result.putBoolean("fromVendor", this.fromVendor)
        result.putInt("addressId", this.addressId)
        result.putInt("vendorId", this.vendorId)
        result.putString("latitude", this.latitude)
        result.putString("longitude", this.longitude)
        result.putString("latitudeFromMap", this.latitudeFromMap)
        result.putString("streetFromMap", this.streetFromMap)
        result.putBoolean("fromMap", this.fromMap)
        result.putBoolean("currentLocation", this.currentLocation)
        result.putBoolean("isLoggedIn", this.isLoggedIn)
        result.putString("longitudeFromMap", this.longitudeFromMap)
        result.putString("addressName", this.addressName)
        result.putString("vendorType", this.vendorType)
        result.putBoolean("popBack", this.popBack)
        result.putBoolean("isFromMyAddressAddNewAddress", this.isFromMyAddressAddNewAddress)
        return result
      }
  }

  public companion object {
    public fun actionCheckoutV2ToOrderHistory(fromMainPage: Boolean = false): NavDirections =
        ActionCheckoutV2ToOrderHistory(fromMainPage)

    public fun actionCheckoutToBrasaFen(orderId: Int): NavDirections = ActionCheckoutToBrasaFen(orderId)

    /**
     * Every parameter has a default, so callers name only what differs. With no arguments the
     * destination gets fromNavBar true, addressId and vendorId -1, the four coordinate strings
     * "0.0", and an empty street, name and vendor type. Every other flag is false. The arguments
     * are passed positionally to the constructor, whose parameter order matches.
     */
    public fun actionCheckoutToSetAddress(
      isUpdate: Boolean = false,
      fromNavBar: Boolean = true,
      fromCheckout: Boolean = false,
      fromVendor: Boolean = false,
      addressId: Int = -1,
      vendorId: Int = -1,
      latitude: String = "0.0",
      longitude: String = "0.0",
      latitudeFromMap: String = "0.0",
      streetFromMap: String = "",
      fromMap: Boolean = false,
      currentLocation: Boolean = false,
      isLoggedIn: Boolean = false,
      longitudeFromMap: String = "0.0",
      addressName: String = "",
      vendorType: String = "",
      popBack: Boolean = false,
      isFromMyAddressAddNewAddress: Boolean = false
    ): NavDirections = ActionCheckoutToSetAddress(
        isUpdate, fromNavBar, fromCheckout, fromVendor, addressId, vendorId,
        latitude, longitude, latitudeFromMap, streetFromMap, fromMap, currentLocation, isLoggedIn,
        longitudeFromMap, addressName, vendorType, popBack, isFromMyAddressAddNewAddress)

    /**
     * Forwards positionally to GlobalNavDirections.actionGlobalOrderSuccess, so the argument order
     * here must stay in step with that function's parameters. Both ids default to the string "-1".
     */
    public fun actionToShippingLink(
      shippingId: String = "-1",
      restaurantId: String = "-1",
      shouldShowShipButton: Boolean = false,
      openBottomSheetInitially: Boolean = false,
      linkMessage: String = "",
      fromSuccessDialog: Boolean = false
    ): NavDirections = GlobalNavDirections.actionGlobalOrderSuccess(shippingId,
        restaurantId, shouldShowShipButton, openBottomSheetInitially, linkMessage,
        fromSuccessDialog)
  }
}
