/*
 * Builds the navigation actions that leave the table booking detail screen. One goes to payment
 * and carries payment data plus optional booking details; the other goes to the booked-table
 * detail and carries a reservation id. The companion functions are the entry points. The private
 * data classes hold the values and build a new bundle each time arguments is read, and two actions
 * with equal values compare as equal.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.bookTable.BookedTableDetailModel
import com.tordebex.core.data.model.bookTable.ReservationPaymentData
import com.tordebex.customer.R
import java.io.Serializable

abstract class TableBookingDirections {
    private data class ActionTableBookingDetailFragmentToToPayment(
        val reservationPaymentData: ReservationPaymentData,
        val reservationData: BookedTableDetailModel?
    ): NavDirections {
        override val actionId = R.id.action_tableBookingDetailFragment_to_to_payment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // reservationData may be null, in which case null is stored under the key. If its
                // class is neither Parcelable nor Serializable, the key is simply left out with no
                // error, unlike the payment data below.
                if (Parcelable::class.java.isAssignableFrom(BookedTableDetailModel::class.java)) {
                    result.putParcelable("reservationData", this.reservationData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BookedTableDetailModel::class.java)) {
                    result.putSerializable("reservationData", this.reservationData as Serializable?)
                }
                // Payment data is required, so if its class is neither Parcelable nor
                // Serializable, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(ReservationPaymentData::class.java)) {
                    result.putParcelable("reservationPaymentData", this.reservationPaymentData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReservationPaymentData::class.java)) {
                    result.putSerializable("reservationPaymentData",
                            this.reservationPaymentData as Serializable)
                } else {
                    throw UnsupportedOperationException(ReservationPaymentData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionTableBookingDetailFragmentToBookedTableDetail(
        val reservationId: Int
    ): NavDirections {
        override val actionId = R.id.action_tableBookingDetailFragment_to_bookedTableDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "reservationId", the same key
                // BookedTableDetailFragmentArgs.fromBundle requires.
                result.putInt("reservationId", this.reservationId)
                return result
            }
    }

    companion object {
        fun toPayment(
            reservationPaymentData: ReservationPaymentData,
            reservationData: BookedTableDetailModel?
        ): NavDirections = ActionTableBookingDetailFragmentToToPayment(reservationPaymentData, reservationData)

        fun toBookedTableDetail(reservationId: Int): NavDirections = ActionTableBookingDetailFragmentToBookedTableDetail(reservationId)
    }
}
