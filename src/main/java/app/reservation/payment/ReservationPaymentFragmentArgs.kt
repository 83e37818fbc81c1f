/*
 * Rebuilds the payment screen's arguments from a navigation Bundle, reading the reservation body
 * and the personal data by key. Each value is optional: a missing key yields null. A present key
 * is cast to its model type, so a value of any other type throws ClassCastException.
 */
package app.reservation.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPersonalData
import java.io.Serializable

data class ReservationPaymentFragmentArgs(
    val reservationData: ReservationBodyModel?,
    val reservationPersonalData: ReservationPersonalData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationPaymentFragmentArgs {
            // The class loader is set before reading so that the custom Parcelable or Serializable
            // model classes can be unmarshalled from the bundle.
            bundle.classLoader = ReservationPaymentFragmentArgs::class.java.classLoader
            val __reservationData : ReservationBodyModel?
            if (bundle.containsKey("reservationData")) {
                // Checks at runtime that the model class can be stored in a Bundle at all. If it
                // implements neither interface, a present key fails with
                // UnsupportedOperationException instead of being ignored.
                if (Parcelable::class.java.isAssignableFrom(ReservationBodyModel::class.java) || Serializable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
                    __reservationData = bundle.get("reservationData") as ReservationBodyModel?
                } else {
                    throw UnsupportedOperationException(ReservationBodyModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reservationData = null
            }
            val __reservationPersonalData : ReservationPersonalData?
            if (bundle.containsKey("reservationPersonalData")) {
                if (Parcelable::class.java.isAssignableFrom(ReservationPersonalData::class.java) || Serializable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
                    __reservationPersonalData = bundle.get("reservationPersonalData") as ReservationPersonalData?
                } else {
                    throw UnsupportedOperationException(ReservationPersonalData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reservationPersonalData = null
            }
            return ReservationPaymentFragmentArgs(__reservationData, __reservationPersonalData)
        }
    }
}
