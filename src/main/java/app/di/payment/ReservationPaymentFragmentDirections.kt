/*
 * Builds the navigation actions that lead away from the reservation payment screen. The two
 * companion factory methods wrap their parameters in private NavDirections data classes. Each
 * class pairs a fixed action ID with a Bundle whose key names must match the names the destination
 * reads. The private constructor keeps the outer class from being instantiated.
 */
package app.di.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

abstract class ReservationPaymentFragmentDirections private constructor() {
    private data class ActionReservationPaymentToBookedTableDetail(
        val reservationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_payment_to_booked_table_detail
        /**
         * A new Bundle is built on each read of arguments, so changes made to a returned bundle do
         * not carry over.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("reservationId", this.reservationId)
                return result
            }
    }

    private data class ActionReservationPaymentToCard(
        val type: String?,
        val fromOrder: Boolean,
        val fromTableReservation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_payment_to_card
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putBoolean("fromOrder", this.fromOrder)
                result.putBoolean("fromTableReservation", this.fromTableReservation)
                return result
            }
    }

    companion object {

        /**
         * With the defaults, actionToCard() sends type "payfort" with fromOrder and
         * fromTableReservation both false.
         */
        fun actionToCard(type: String? = "payfort", fromOrder: Boolean = false, fromTableReservation: Boolean = false): NavDirections =
                ActionReservationPaymentToCard(type, fromOrder, fromTableReservation)

        fun actionToBookedTableDetail(reservationId: Int): NavDirections = ActionReservationPaymentToBookedTableDetail(reservationId)
    }
}
