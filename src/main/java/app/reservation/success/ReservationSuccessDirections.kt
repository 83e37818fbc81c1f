/*
 * Builds the navigation directions for leaving the reservation success screen. One is a bare
 * action to history. The other goes to a reservation's history detail and carries the reservation
 * id plus three flags. Both the class constructor and the detail type are private, so callers get
 * these objects only through the companion factories.
 */
package app.reservation.success

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class ReservationSuccessDirections private constructor() {
  private data class ActionReservationSuccessToReservationHistoryDetail(
    val reservationId: Int,
    val isReviewed: Boolean = false,
    val isUpcoming: Boolean = false,
    val fromOrderSuccess: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservation_Success_to_reservation_history_detail

    /**
     * Builds a new Bundle on each read and writes all four keys, including flags that are false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("reservationId", this.reservationId)
        result.putBoolean("isReviewed", this.isReviewed)
        result.putBoolean("isUpcoming", this.isUpcoming)
        result.putBoolean("fromOrderSuccess", this.fromOrderSuccess)
        return result
      }
  }

  companion object {
    fun actionToHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reservationSuccess_to_history)

    fun actionToReservationHistoryDetail(
      reservationId: Int,
      isReviewed: Boolean = false,
      isUpcoming: Boolean = false,
      fromOrderSuccess: Boolean = false,
    ): NavDirections = ActionReservationSuccessToReservationHistoryDetail(reservationId, isReviewed, isUpcoming,
        fromOrderSuccess)
  }
}
