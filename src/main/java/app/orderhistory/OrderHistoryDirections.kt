/*
 * Builds the navigation request that opens an order's detail screen from the order history screen.
 * The companion's factory fills in defaults for the optional values and returns a private
 * NavDirections object. That object's arguments getter packs all four values into a Bundle under
 * fixed keys. Its equality and hash compare all four values, so two requests built with the same
 * values are interchangeable.
 */
package app.orderhistory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class OrderHistoryDirections private constructor() {
  companion object Actions {
    /**
     * Only orderId is required; callers that omit the others get an empty restaurant name,
     * restaurantId -1 and fromOrderSuccess false.
     */
    fun actionToOrderHistoryDetail(
      orderId: Int,
      restaurantName: String = "",
      restaurantId: Int = -1,
      fromOrderSuccess: Boolean = false
    ): NavDirections = ActionToOrderHistoryDetail(orderId, restaurantName, restaurantId,
        fromOrderSuccess)

    private class ActionToOrderHistoryDetail(
      private val orderId: Int,
      private val restaurantName: String,
      private val restaurantId: Int,
      private val fromOrderSuccess: Boolean
    ) : NavDirections {
      // The action id must name an action declared from the order history destination in the
      // navigation graph, or navigating with this object fails.
      override val actionId: Int = R.id.action_order_history_to_order_history_detail

      override val arguments: Bundle
        get() {
          // A new Bundle is built on every read, so changes a caller makes to a returned Bundle do
          // not affect later reads.
          val result = Bundle()
          // These key strings must match the argument names the detail destination reads; a
          // mismatch leaves that argument missing on arrival.
          result.putInt("orderId", this.orderId)
          result.putString("restaurantName", this.restaurantName)
          result.putInt("restaurantId", this.restaurantId)
          result.putBoolean("fromOrderSuccess", this.fromOrderSuccess)
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToOrderHistoryDetail) return false
        if (this.orderId != other.orderId) return false
        if (this.restaurantName != other.restaurantName) return false
        if (this.restaurantId != other.restaurantId) return false
        if (this.fromOrderSuccess != other.fromOrderSuccess) return false
        return true
      }

      override fun hashCode(): Int {
        // Fields are folded in the same order equals checks them, each step multiplying by 31, so
        // equal objects always get equal hashes.
        var result = orderId
        result = 31 * result + restaurantName.hashCode()
        result = 31 * result + restaurantId
        result = 31 * result + (if (fromOrderSuccess) 1 else 0)
        return result
      }

      override fun toString(): String {
        return "ActionOrderHistoryToOrderHistoryDetail(orderId=" + orderId + ", restaurantName=" +
            restaurantName + ", restaurantId=" + restaurantId + ", fromOrderSuccess=" +
            fromOrderSuccess + ")"
      }
    }
  }
}
