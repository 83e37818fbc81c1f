/*
 * Builds the navigation action from the reservation history screen to the booked-table detail
 * screen. It packs the chosen reservation id into a Bundle under the key "reservationId", which
 * the destination reads back.
 */
package app.reservation.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class ReservationHistoryFragmentDirections private constructor() {
    private data class ActionReservationHistoryToBookedTableDetail(
        val reservationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_history_to_bookedTableDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("reservationId", this.reservationId)
                return result
            }
    }

    companion object {
        /**
         * The private constructor makes this companion function the only way to obtain the action.
         */
        fun toBookedTableDetail(reservationId: Int): NavDirections =
                ActionReservationHistoryToBookedTableDetail(reservationId)
    }
}
