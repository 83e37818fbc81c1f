/*
 * Builds the navigation request from the reservation detail screen to table-booking configuration,
 * carrying the restaurant and branch ids as destination arguments.
 */
package app.di.bookrestaurantdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class ReservationDirections private constructor() {
    private data class ActionReservationDetailBookTableConfig(
        val restaurantId: Int,
        val branchId: Int,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_reservation_detail_book_table_config

        /**
         * A new Bundle is built on each read; the keys "branchId" and "restaurantId" must match
         * the argument names the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("branchId", this.branchId)
            result.putInt("restaurantId", this.restaurantId)
            return result
        }
    }

    companion object {
        fun actionReservationDetailBookTableConfig(restaurantId: Int, branchId: Int): NavDirections =
                ActionReservationDetailBookTableConfig(restaurantId, branchId)
    }
}
