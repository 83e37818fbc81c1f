/*
 * Builds the navigation action from the reservation map screen to restaurant detail. The private
 * constructor keeps the class from being created, so actionToRestaurantDetail is the way in. It
 * wraps its four values in a private NavDirections whose actionId names the navigation action, and
 * whose arguments getter builds a new Bundle on each read.
 */
package app.reservation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPersonalData
import com.tordebex.customer.R
import java.io.Serializable

abstract class ReservationMapDirections private constructor() {
    companion object {
        /**
         * Callers pass only what they have. The defaults are branch 0, not from payment and no
         * reservation data.
         */
        fun actionToRestaurantDetail(
            branchId: Int = 0,
            fromPayment: Boolean = false,
            reservationData: ReservationBodyModel? = null,
            reservationPersonalData: ReservationPersonalData? = null
        ): NavDirections = ActionReservationMapToRestaurantDetail(
            branchId, fromPayment, reservationData, reservationPersonalData)

        private class ActionReservationMapToRestaurantDetail(
            private val branchId: Int,
            private val fromPayment: Boolean,
            private val reservationData: ReservationBodyModel?,
            private val reservationPersonalData: ReservationPersonalData?
        ) : NavDirections {
            override val actionId: Int = R.id.action_reservation_map_to_restaurant_detail
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || other !is ActionReservationMapToRestaurantDetail) return false

                if (branchId != other.branchId) return false
                if (fromPayment != other.fromPayment) return false
                // These checks rely on the equals of the two model types.
                if (reservationData != other.reservationData) return false
                if (reservationPersonalData != other.reservationPersonalData) return false

                return true
            }

            override val arguments: Bundle
                get() {
                    // A new Bundle is built on each read, so changing a returned bundle does not
                    // affect later reads.
                    val currentArguments = Bundle()
                    currentArguments.putInt("branchId", this.branchId)
                    currentArguments.putBoolean("fromPayment", this.fromPayment)
                    // The check is on the declared class, not on the value. A null reservationData
                    // is therefore still stored under its key. Parcelable wins when a type is
                    // both, and a type that is neither leaves the key out.
                    if (Parcelable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
                        currentArguments.putParcelable("reservationData",
                            reservationData as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
                        currentArguments.putSerializable("reservationData",
                            reservationData as Serializable?)
                      }
                    // This follows the same rule for the personal data.
                    if (Parcelable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
                        currentArguments.putParcelable("reservationPersonalData",
                            reservationPersonalData as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
                        currentArguments.putSerializable("reservationPersonalData",
                            reservationPersonalData as Serializable?)
                      }
                    return currentArguments
                  }

            override fun hashCode(): Int {
                // Each field is folded in with the multiplier 31, and null counts as 0. With
                // branchId 5, fromPayment true and both models null: 5, then 156, then 4836, then
                // 149916.
                var result = branchId
                result = 31 * result + (if (fromPayment) 1 else 0)
                result = 31 * result + (reservationData?.hashCode() ?: 0)
                result = 31 * result + (reservationPersonalData?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                // This includes each model's own toString output, or null.
                return "ActionReservationMapToRestaurantDetail(branchId=$branchId, fromPayment=$fromPayment, reservationData=$reservationData, reservationPersonalData=$reservationPersonalData)"
            }
        }

        }
}
