/*
 * Holds the navigation actions that leave the payment screen: to reservation success, to
 * reservation detail and to the card screen. Each action is a private data class that pairs a
 * destination action id with a Bundle. That Bundle is built fresh on every read of arguments. The
 * companion functions are the only way to create these actions, and their defaults match those of
 * the data classes, so callers may omit them.
 */
package app.reservation.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPersonalData
import com.tordebex.customer.R
import java.io.Serializable

class ReservationPaymentFragmentDirections private constructor() {
    private data class ActionReservationPaymentToReservationSuccess(
        val isFromEvent: Boolean = false,
        val reservationId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_payment_to_reservation_success
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromEvent", this.isFromEvent)
                // The reservation id is always written, so the success screen receives -1 when the
                // caller gave none.
                result.putInt("reservationId", this.reservationId)
                return result
            }
    }

    private data class ActionReservationPaymentToReservationDetail(
        val branchId: Int,
        val fromPayment: Boolean,
        val reservationData: ReservationBodyModel?,
        val reservationPersonalData: ReservationPersonalData?
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_payment_to_reservation_detail
        /**
         * The casts below are resolved at runtime after the reflective checks. The suppression
         * silences the static warning that a model type cannot be cast to Parcelable or
         * Serializable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("branchId", this.branchId)
                result.putBoolean("fromPayment", this.fromPayment)
                // Parcelable is tried first, so a model that implements both interfaces is stored
                // with putParcelable. If it implements neither, the key is left out of the bundle.
                // A null reservationData is still stored under its key.
                if (Parcelable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
                    result.putParcelable("reservationData", this.reservationData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
                    result.putSerializable("reservationData", this.reservationData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
                    result.putParcelable("reservationPersonalData", this.reservationPersonalData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
                    result.putSerializable("reservationPersonalData", this.reservationPersonalData as
                            Serializable?)
                }
                return result
            }
    }

    private data class ActionReservationPaymentToCard(
        val type: String = "payfort",
        val fromOrder: Boolean = false,
        val fromTableReservation: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_reservation_payment_to_card
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type string is always written, so the default value is sent when the caller
                // passes none.
                result.putString("type", this.type)
                result.putBoolean("fromOrder", this.fromOrder)
                result.putBoolean("fromTableReservation", this.fromTableReservation)
                return result
            }
    }

    companion object {
        fun toReservationSuccess(isFromEvent: Boolean = false, reservationId: Int = -1): NavDirections =
                ActionReservationPaymentToReservationSuccess(isFromEvent, reservationId)

        /**
         * Unlike the other two actions, every argument here is required, though the nullable
         * models may be passed as null.
         */
        fun toReservationDetail(
            branchId: Int,
            fromPayment: Boolean,
            reservationData: ReservationBodyModel?,
            reservationPersonalData: ReservationPersonalData?
        ): NavDirections = ActionReservationPaymentToReservationDetail(branchId, fromPayment,
                reservationData, reservationPersonalData)

        fun toCard(
            type: String = "payfort",
            fromOrder: Boolean = false,
            fromTableReservation: Boolean = false
        ): NavDirections = ActionReservationPaymentToCard(type, fromOrder, fromTableReservation)
    }
}
