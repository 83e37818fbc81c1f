/*
 * Builds the three navigation actions available from the order-history detail screen. Each
 * companion factory wraps its parameters in a private data class that implements NavDirections,
 * pairing a fixed action id with an argument Bundle, so callers only ever see the interface. The
 * Bundle keys written here must match the names the destination screens read, and data class
 * equality lets two actions with the same values compare equal.
 */
package app.orderhistory3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.order_history.orderHistoryDetail.DriverInformation
import com.tordebex.customer.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class OrderHistoryDetailFragmentDirections private constructor() {
  companion object {
    fun actionOrderHistoryDetailToOrderHistory(fromMainPage: Boolean = false): NavDirections =
      ActionOrderHistoryDetailToOrderHistory(fromMainPage)

    fun actionOrderHistoryDetailToPostReview(
      orderId: Int,
      vendorId: Int = -1,
      reviewId: Int = -1,
      isEligible: Boolean = false,
      restaurantName: String = ""
    ): NavDirections = ActionOrderHistoryDetailToPostReview(orderId, vendorId, reviewId,
        isEligible, restaurantName)

    fun actionToFragmentTrackingOrder(orderId: Int, driverInfo: DriverInformation?): NavDirections =
        ActionToFragmentTrackingOrder(orderId, driverInfo)
  }

  private data class ActionOrderHistoryDetailToOrderHistory(
    val fromMainPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_order_history_detail_to_order_history

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle never reach later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromMainPage", this.fromMainPage)
      return result
    }
  }

  private data class ActionOrderHistoryDetailToPostReview(
    val orderId: Int,
    val vendorId: Int = -1,
    val reviewId: Int = -1,
    val isEligible: Boolean = false,
    val restaurantName: String = ""
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_order_history_detail_to_post_review

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("orderId", this.orderId)
      result.putInt("vendorId", this.vendorId)
      result.putInt("reviewId", this.reviewId)
      result.putBoolean("isEligible", this.isEligible)
      // Every field is written, even at its default, so the destination always finds all five keys
      // present.
      result.putString("restaurantName", this.restaurantName)
      return result
    }
  }

  private data class ActionToFragmentTrackingOrder(
    val orderId: Int,
    val driverInfo: DriverInformation?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_fragment_tracking_order

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("orderId", this.orderId)
      // The class check runs at runtime on DriverInformation; Parcelable wins when both match, and
      // if it implements neither, the driverInfo key is left out entirely. A null driverInfo is
      // still stored under the key as a null value.
      if (Parcelable::class.java.isAssignableFrom(DriverInformation::class.java)) {
        result.putParcelable("driverInfo", this.driverInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DriverInformation::class.java)) {
        result.putSerializable("driverInfo", this.driverInfo as Serializable?)
      }
      return result
    }
  }
}
