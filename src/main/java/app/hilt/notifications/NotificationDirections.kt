/*
 * Builds the two navigation actions that leave the notification screen, one to an order detail and
 * one to a reservation detail. Callers use only the companion's two factories, which wrap their
 * parameters in private data classes and return them as NavDirections. Each action reports its
 * destination id and builds a fresh Bundle on every read of arguments.
 */
package app.hilt.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor on an abstract class means no instance can exist; only the companion is
 * usable.
 */
abstract class NotificationDirections private constructor() {

    private data class ActionNotificationToOrderHistoryDetail(
        val orderId: Int,
        val restaurantName: String = "",
        val restaurantId: Int = -1,
        val fromOrderSuccess: Boolean = false,
        ) : NavDirections {
        override val actionId = R.id.action_notification_to_order_history_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every key is written, defaults included, so the destination always receives
                // restaurantName (empty by default), restaurantId (-1 by default) and
                // fromOrderSuccess.
                result.putInt("orderId", this.orderId)
                result.putString("restaurantName", this.restaurantName)
                result.putInt("restaurantId", this.restaurantId)
                result.putBoolean("fromOrderSuccess", this.fromOrderSuccess)
                return result
            }
    }

    private data class ActionNotificationToReservationHistoryDetail(
    val reservationId : Int,
    val isReviewed : Boolean = false,
    val isUpcoming: Boolean = false,
    val fromOrderSuccess: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.action_notification_to_reservation_history_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and all four keys always go in, with the
                // three flags false unless given.
                val result = Bundle()
                result.putInt("reservationId", this.reservationId)
                result.putBoolean("isReviewed", this.isReviewed)
                result.putBoolean("isUpcoming", this.isUpcoming)
                result.putBoolean("fromOrderSuccess", this.fromOrderSuccess)
                return result
            }
    }

    companion object DirectionsFactory {

        /**
         * The parameter defaults repeat those of the data classes, so leaving out an argument
         * gives the same value either way.
         */
        fun orderHistoryDetail(orderId: Int, restaurantName: String = "", restaurantId: Int = -1, fromOrderSuccess: Boolean = false): NavDirections = ActionNotificationToOrderHistoryDetail(orderId, restaurantName, restaurantId, fromOrderSuccess)

        fun reservationHistoryDetail(reservationId: Int, isReviewed: Boolean = false, isUpcoming: Boolean = false, fromOrderSuccess: Boolean = false): NavDirections = ActionNotificationToReservationHistoryDetail(reservationId, isReviewed, isUpcoming, fromOrderSuccess)
    }
}
