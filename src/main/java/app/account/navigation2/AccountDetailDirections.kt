/*
 * Builds the navigation directions for leaving the account detail screen toward the delivery
 * address, cart and home screens. The companion factories are the only way in. They fill in
 * defaults and wrap the values in private data classes. Each data class pairs a fixed action id
 * with a Bundle whose keys are the argument names. Because they are data classes, two directions
 * built from equal values compare equal.
 */
package app.account.navigation2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor and the abstract modifier leave the companion as the only usable part of
 * this class.
 */
internal abstract class AccountDetailDirections private constructor() {
  private data class ActionAccountDetailToDeliveryAddress(
    val fromNavBar: Boolean,
    val isLoggedIn: Boolean,
    val locationNotFound: Boolean,
    val vendorId: Int,
    val fromCheckout: Boolean,
    val fromVendor: Boolean,
    val vendorType: String,
    val isFromDeepLink: Boolean,
    val isDisplayLocationList: Boolean,
    val popBack: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_account_detail_to_delivery_address

    /**
     * A fresh Bundle is built on every read. Each key string must stay identical to the argument
     * name the destination expects. vendorType goes in with putString and vendorId with putInt.
     */
    override val arguments: Bundle
      get() {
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
  }

  private data class ActionAccountDetailToHome(
    val isFromLanguage: Boolean,
    val vendorType: String,
    val vendorId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_account_detail_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromLanguage", this.isFromLanguage)
        result.putString("vendorType", this.vendorType)
        result.putInt("vendorId", this.vendorId)
        return result
      }
  }

  public companion object {
    /**
     * The defaults differ between flags: fromNavBar and isDisplayLocationList start true, the
     * other flags start false, and vendorId starts at -1. So actionToDeliveryAddress(isLoggedIn =
     * true) yields fromNavBar true, isLoggedIn true, isDisplayLocationList true, vendorId -1 and
     * every other flag false.
     */
    public fun actionToDeliveryAddress(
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
    ): NavDirections = ActionAccountDetailToDeliveryAddress(fromNavBar, isLoggedIn, locationNotFound,
        vendorId, fromCheckout, fromVendor, vendorType, isFromDeepLink, isDisplayLocationList,
        popBack)

    /**
     * The cart action takes no arguments, so the stock action-only directions with an empty bundle
     * are enough.
     */
    public fun actionToCart(): NavDirections = ActionOnlyNavDirections(R.id.action_account_detail_to_cart)

    public fun actionToHome(
      isFromLanguage: Boolean = false,
      vendorType: String = "",
      vendorId: Int = -1,
    ): NavDirections = ActionAccountDetailToHome(isFromLanguage, vendorType, vendorId)
  }
}
