/*
 * Builds the navigation action to the tracking map detail screen, packing the order id under
 * "orderId", the key that TrackingMapDetailArgs.fromBundle reads back.
 */
package tracking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class TrackingDirections private constructor() {
  private data class ActionToTrackingMapDetail(
    val orderId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_fragmentTrackingMapDetail

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }

    override fun toString(): String = "ActionToFragmentTrackingMapDetail(orderId=$orderId)"
  }

  companion object {
    fun actionToTrackingMapDetail(orderId: Int): NavDirections = ActionToTrackingMapDetail(orderId)
  }
}
