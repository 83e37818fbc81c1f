/*
 * Rebuilds the five arguments of the table booking detail screen from a navigation bundle. Each
 * key is checked in turn, and the first problem stops the build with an exception. Object
 * arguments must have a Parcelable or Serializable class, and null values are rejected. Only once
 * every check passes is the args object constructed, with guestCount read last.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordebex.core.data.model.bookTable.BookingTableConfigurationResponse
import com.tordebex.core.data.model.bookTable.ReservationDate
import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import java.io.Serializable

data class TableBookingDetailFragmentArgs(
    val reservationDate: ReservationDate,
    val reservationTime: String,
    val guestCount: Int,
    val reservationConfigurationData: BookingTableConfigurationResponse,
    val tableBookingFormModel: TableBookingFormModel
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TableBookingDetailFragmentArgs {
            // The app's own class loader lets the bundle unparcel the app's model classes when
            // they are read below.
            bundle.classLoader = TableBookingDetailFragmentArgs::class.java.classLoader

            // Presence and null are checked separately: a missing key reports "missing", while a
            // key that holds null reports "non-null".
            if (!bundle.containsKey("reservationDate")) {
                throw java.lang.IllegalArgumentException("Required argument \"reservationDate\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class, not the stored value, so it would throw for every
            // bundle if ReservationDate were neither Parcelable nor Serializable.
            if(!Parcelable::class.java.isAssignableFrom(ReservationDate::class.java) &&
                !Serializable::class.java.isAssignableFrom(ReservationDate::class.java)) {
                throw UnsupportedOperationException(
                    "${ReservationDate::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get returns an untyped object, and the cast throws ClassCastException if a
            // different type was stored under this key.
            val reservationDate = bundle.get("reservationDate") as ReservationDate? ?:
            throw java.lang.IllegalArgumentException("Argument \"reservationDate\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("reservationTime")) {
                throw java.lang.IllegalArgumentException("Required argument \"reservationTime\" is missing and does not have an android:defaultValue")
            }
            // getString also yields null when the key holds a non-string value, which ends up in
            // the same non-null error.
            val reservationTime = bundle.getString("reservationTime") ?:
            throw java.lang.IllegalArgumentException("Argument \"reservationTime\" is marked as non-null but was passed a null value.")
            // Only presence is checked for guestCount, because getInt returns a primitive and
            // cannot give null.
            if (!bundle.containsKey("guestCount")) {
                throw java.lang.IllegalArgumentException("Required argument \"guestCount\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("reservationConfigurationData")) {
                throw java.lang.IllegalArgumentException("Required argument \"reservationConfigurationData\" is missing and does not have an android:defaultValue")
            }
            if(!Parcelable::class.java.isAssignableFrom(BookingTableConfigurationResponse::class.java) &&
                !Serializable::class.java.isAssignableFrom(BookingTableConfigurationResponse::class.java)) {
                throw UnsupportedOperationException(
                    "${BookingTableConfigurationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Same pattern as reservationDate: the key is checked, then the class, then the cast,
            // and a null value throws.
            val reservationConfigurationData= bundle.get("reservationConfigurationData") as BookingTableConfigurationResponse? ?:
            throw java.lang.IllegalArgumentException("Argument \"reservationConfigurationData\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("tableBookingFormModel")) {
                throw java.lang.IllegalArgumentException("Required argument \"tableBookingFormModel\" is missing and does not have an android:defaultValue")
            }
            if(!Parcelable::class.java.isAssignableFrom(TableBookingFormModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(TableBookingFormModel::class.java)) {
                throw UnsupportedOperationException(
                    "${TableBookingFormModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The form model is the last object argument checked, so it goes through the same
            // three checks before the constructor runs.
            val tableBookingFormModel= bundle.get("tableBookingFormModel") as TableBookingFormModel? ?:
            throw java.lang.IllegalArgumentException("Argument \"tableBookingFormModel\" is marked as non-null but was passed a null value.")
            return TableBookingDetailFragmentArgs(
                reservationDate,
                reservationTime,
                bundle.getInt("guestCount"),
                reservationConfigurationData,
                tableBookingFormModel
            )
        }
    }
}
