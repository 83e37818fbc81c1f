/*
 * Builds the navigation actions that the order screen can fire, each as a NavDirections that pairs
 * a navigation-graph action id with a Bundle of arguments. The private data classes hold the
 * values and turn them into that Bundle. The companion factories are the only way in and fill in
 * defaults for optional values. The shipping factory does not use a local class and hands off to
 * GlobalNavDirections instead.
 */
package app.order.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderModel
import com.tordebex.customer.R
import java.io.Serializable

/**
 * The private constructor keeps the class from being created, so callers reach the directions only
 * through the companion functions.
 */
class OrderFragmentDirections private constructor() {
  /**
   * Kept private so callers only ever see NavDirections; being a data class gives value equality
   * over every argument.
   */
  private data class ActionOrderToCartDetail(
    val featuredImage: String,
    val cartName: String,
    val currency: String,
    val quantity: Int,
    val basePrice: Float,
    val totalPrice: Float,
    val specialInstruction: String,
    val hasDiscount: Int,
    val discountPercentage: Float,
    val oldPrice: Float,
    val addOnData: CartDetailModel?,
    val addOnDataCart: OrderModel?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_order_to_cart_detail

    /**
     * A new Bundle is built on each read, and its keys must match the argument names the
     * destination expects.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("featuredImage", this.featuredImage)
      result.putString("cartName", this.cartName)
      result.putString("currency", this.currency)
      result.putInt("quantity", this.quantity)
      result.putFloat("basePrice", this.basePrice)
      result.putFloat("totalPrice", this.totalPrice)
      result.putString("specialInstruction", this.specialInstruction)
      result.putInt("hasDiscount", this.hasDiscount)
      result.putFloat("discountPercentage", this.discountPercentage)
      result.putFloat("oldPrice", this.oldPrice)
      // The check runs on the declared class rather than the value, so the same branch is taken
      // every time; a null value is still stored under the key, and if the type is neither
      // Parcelable nor Serializable the key is left out.
      if (Parcelable::class.java.isAssignableFrom(CartDetailModel::class.java)) {
        result.putParcelable("addOnData", this.addOnData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartDetailModel::class.java)) {
        result.putSerializable("addOnData", this.addOnData as Serializable?)
      }
      // The same rule applies to OrderModel, so "addOnDataCart" may be missing from the Bundle.
      if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
        result.putParcelable("addOnDataCart", this.addOnDataCart as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
        result.putSerializable("addOnDataCart", this.addOnDataCart as Serializable?)
      }
      return result
    }
  }

  private data class ActionOrderToBrasaFen(
    val orderId: Int
  ) : NavDirections {
    /**
     * Wires the only argument, orderId, to the action id action_order_to_stc_pay.
     */
    override val actionId: Int get() = R.id.action_order_to_stc_pay

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("orderId", this.orderId)
      return result
    }
  }

  private data class ActionOrderToCards(
    val type: String?,
    val fromOrder: Boolean,
    val fromTableReservation: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_order_to_cards

    override val arguments: Bundle get() {
      val result = Bundle()
      // type is nullable, so a null value is stored as a null String under "type".
      result.putString("type", this.type)
      result.putBoolean("fromOrder", this.fromOrder)
      result.putBoolean("fromTableReservation", this.fromTableReservation)
      return result
    }
  }

  companion object {
    /**
     * When omitted, the discount values default to 0, 0.0F and 0.0F and both add-on models default
     * to null, so these calls can pass only the seven required values.
     */
    fun actionToCartDetail(
      featuredImage: String,
      cartName: String,
      currency: String,
      quantity: Int,
      basePrice: Float,
      totalPrice: Float,
      specialInstruction: String,
      hasDiscount: Int = 0,
      discountPercentage: Float = 0.0F,
      oldPrice: Float = 0.0F,
      addOnData: CartDetailModel? = null,
      addOnDataCart: OrderModel? = null
    ): NavDirections = ActionOrderToCartDetail(featuredImage, cartName, currency, quantity,
        basePrice, totalPrice, specialInstruction, hasDiscount, discountPercentage, oldPrice, addOnData, addOnDataCart)

    fun actionToBrasaFen(orderId: Int): NavDirections = ActionOrderToBrasaFen(orderId)

    /**
     * Returns the global order-success directions with the same six values in the same order;
     * shippingId and restaurantId default to "-1".
     */
    fun actionToShipping(
      shippingId: String = "-1",
      restaurantId: String = "-1",
      isHomeDelivery: Boolean = false,
      isLinkPayment: Boolean = false,
      linkMessage: String = "",
      isFatoorahPayment: Boolean = false
    ): NavDirections = GlobalNavDirections.actionGlobalOrderSuccess(shippingId, restaurantId,
        isHomeDelivery, isLinkPayment, linkMessage, isFatoorahPayment)

    /**
     * With no arguments this gives type "payfort" with fromOrder and fromTableReservation both
     * false.
     */
    fun actionToCards(
      type: String? = "payfort",
      fromOrder: Boolean = false,
      fromTableReservation: Boolean = false
    ): NavDirections = ActionOrderToCards(type, fromOrder, fromTableReservation)
  }
}
