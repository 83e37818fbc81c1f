/*
 * Provides two argument-free navigation actions that leave the booked-table detail screen, one to
 * reservation history and one to home.
 */
package app.booking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class BookedTableDirections {
    companion object {
        fun toReservationHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_bookedTableDetail_to_reservationHistory)

        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_bookedTableDetail_to_home)
    }
}
