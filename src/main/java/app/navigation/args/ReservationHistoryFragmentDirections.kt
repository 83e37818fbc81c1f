/*
 * Builds the navigation action from the reservation history screen to its detail screen, packing a
 * reservation id and three flags into a Bundle under fixed keys. Callers reach it only through the
 * companion factory, because the constructor and the action class are private.
 */
package app.navigation.args

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tordebex.customer.R

abstract class ReservationHistoryFragmentDirections private constructor() {
  @Suppress("ClassName")
  private data class ActionReservationHistoryToReservationHistoryDetail(
    public val reservationId: Int,
    public val isReviewed: Boolean = false,
    public val isUpcoming: Boolean = false,
    public val fromOrderSuccess: Boolean = false
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_reservation_history_to_reservation_history_detail


    /**
     * A new Bundle is built on each read. The keys must match the argument names the destination
     * reads, and a flag that is omitted at the factory arrives as false.
     */
    override public val arguments: Bundle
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
    public
        /**
         * Returns the action typed as NavDirections, so callers can navigate with it without
         * seeing the private class.
         */
        fun actionToReservationHistoryDetail(
        reservationId: Int,
        isReviewed: Boolean = false,
        isUpcoming: Boolean = false,
        fromOrderSuccess: Boolean = false
    ): NavDirections =
        ActionReservationHistoryToReservationHistoryDetail(reservationId, isReviewed, isUpcoming,
            fromOrderSuccess)
  }
}
