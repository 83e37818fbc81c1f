/*
 * Builds the navigation action from the order track list to the order detail screen and carries
 * the order and restaurant values in a Bundle.
 */
package app.order.track2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

public class OrderTrackListDirections private constructor() {
  /**
   * orderId has no default and must always be given. The other three fall back to an empty name, a
   * restaurantId of -1 and a fromOrderSuccess of false.
   */
  private data class ActionOrderTrackListToOrderDetail(
    public val orderId: Int,
    public val restaurantName: String = "",
    public val restaurantId: Int = -1,
    public val fromOrderSuccess: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_order_trackList_to_order_detail

    /**
     * Builds a new Bundle on every read, with each of the four values under its own key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        result.putString("restaurantName", this.restaurantName)
        result.putInt("restaurantId", this.restaurantId)
        result.putBoolean("fromOrderSuccess", this.fromOrderSuccess)
        return result
      }
  }

  public companion object {
    /**
     * Returns the action as the NavDirections interface, so callers can pass it straight to
     * navigation without seeing the private class.
     */
    public fun toOrderDetail(
      orderId: Int,
      restaurantName: String = "",
      restaurantId: Int = -1,
      fromOrderSuccess: Boolean = false
    ): NavDirections =
        ActionOrderTrackListToOrderDetail(orderId, restaurantName, restaurantId, fromOrderSuccess)
  }
}
