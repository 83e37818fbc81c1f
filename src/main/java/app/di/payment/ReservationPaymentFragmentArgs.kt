/*
 * Holds the arguments for the reservation payment screen and rebuilds them from a navigation
 * Bundle. fromBundle reads the optional reservationData key first and then the required
 * reservationPaymentData key. For each key it checks that the model class is Parcelable or
 * Serializable before casting the stored value. It throws when the required value is missing or
 * null. The resulting data class carries both values, with equality and copy generated from them.
 */
package app.di.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordebex.core.data.model.bookTable.BookedTableDetailModel
import com.tordebex.core.data.model.bookTable.ReservationPaymentData
import java.io.Serializable

data class ReservationPaymentFragmentArgs(
    val reservationPaymentData: ReservationPaymentData,
    val reservationData: BookedTableDetailModel?

) : NavArgs{
    override fun toString(): String =
        "ReservationPaymentFragmentNewArgs(reservationPaymentData=" + reservationPaymentData +
                ", reservationData=" + reservationData + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationPaymentFragmentArgs {
            // The class loader is set before any read so that custom Parcelable values in the
            // bundle can be unmarshalled with this app's model classes.
            bundle.classLoader = ReservationPaymentFragmentArgs::class.java.classLoader
            // An absent key gives null, and a key that is present but holds null also gives null,
            // because the cast is to a nullable type.
            val __reservationData =
                if (bundle.containsKey("reservationData")) {
                    val reservationData: BookedTableDetailModel?
                    if (Parcelable::class.java.isAssignableFrom(BookedTableDetailModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookedTableDetailModel::class.java)) {
                        // The type check runs on the model class, not on the stored value, so it
                        // gives the same result on every call. A stored value of some other type
                        // fails at this cast instead.
                        reservationData = bundle.get("reservationData") as BookedTableDetailModel?
                    } else {
                        throw UnsupportedOperationException(BookedTableDetailModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    reservationData
                }else{
                    null
                }
            // Unlike reservationData, this key is required, so a missing key throws
            // IllegalArgumentException before anything is read.
            if (!bundle.containsKey("reservationPaymentData")) {
                throw IllegalArgumentException("Required argument \"reservationPaymentData\" is missing and does not have an android:defaultValue")
            }
            val reservationPaymentData : ReservationPaymentData?
            if (Parcelable::class.java.isAssignableFrom(ReservationPaymentData::class.java) ||
                Serializable::class.java.isAssignableFrom(ReservationPaymentData::class.java)) {
                reservationPaymentData = bundle.get("reservationPaymentData") as ReservationPaymentData?
            } else {
                throw UnsupportedOperationException(ReservationPaymentData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is also rejected, so the constructed args
            // always contain non-null payment data.
            if (reservationPaymentData == null) {
                throw IllegalArgumentException("Argument \"reservationPaymentData\" is marked as non-null but was passed a null value.")
            }
            return ReservationPaymentFragmentArgs(reservationPaymentData, __reservationData)
        }
    }
}
