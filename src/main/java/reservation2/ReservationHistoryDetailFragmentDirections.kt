/*
 * Supplies two navigation actions from the reservation history detail screen. One goes to the user
 * review screen carrying reservationId and isReviewed, and the other goes back to the history list
 * with no arguments.
 */
package reservation2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class ReservationHistoryDetailFragmentDirections private constructor() {
    private data class ActionReservationHistoryDetailToReservationUserReview(
        val reservationId: Int,
        val isReviewed: Boolean
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_reservation_history_detail_to_reservation_user_review

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // The Bundle is rebuilt on every read from the two constructor values, so it
                // always reflects this action's data.
                val result = Bundle()
                result.putInt("reservationId", this.reservationId)
                result.putBoolean("isReviewed", this.isReviewed)
                return result
            }
    }

    companion object {
        fun actionToReservationUserReview(reservationId: Int,
                isReviewed: Boolean): NavDirections =
                ActionReservationHistoryDetailToReservationUserReview(reservationId, isReviewed)

        /**
         * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
         */
        fun actionToReservationHistory(): NavDirections =
                ActionOnlyNavDirections(R.id.action_reservation_history__details_to_reservation_history)
    }
}
