/*
 * Builds the navigation action that moves from the table booking screen to its detail screen,
 * carrying the chosen date, time, guest count, configuration response and form model. The
 * companion factory wraps these five values in a private data class. The navigation component
 * reads that class's actionId to pick the destination and its arguments to get the Bundle. A new
 * Bundle is built on every read of arguments.
 */
package app.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.bookTable.BookingTableConfigurationResponse
import com.tordebex.core.data.model.bookTable.ReservationDate
import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import com.tordebex.customer.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factory.
 */
public abstract class TableBookingFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built from equal values compare equal.
   */
  private data class ActionTableBookingFragmentToTableBookingDetailFragment(
    public val reservationDate: ReservationDate,
    public val reservationTime: String,
    public val guestCount: Int,
    public val reservationConfigurationData: BookingTableConfigurationResponse,
    public val tableBookingFormModel: TableBookingFormModel
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph resource, or navigating with
     * it fails.
     */
    public override val actionId: Int get() =
        R.id.action_tableBookingFragment_to_tableBookingDetailFragment

    /**
     * Casting a type that is not statically Parcelable or Serializable is flagged as never
     * succeeding; the runtime checks below guard each cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the class, not the instance, so each model type always takes the same
      // branch. Parcelable wins when a type is both. If a type is neither, the exception is thrown
      // when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(ReservationDate::class.java)) {
        result.putParcelable("reservationDate", this.reservationDate as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReservationDate::class.java)) {
        result.putSerializable("reservationDate", this.reservationDate as Serializable)
      } else {
        throw UnsupportedOperationException(ReservationDate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // These key strings must match the names the detail screen reads its arguments by.
      result.putString("reservationTime", this.reservationTime)
      result.putInt("guestCount", this.guestCount)
      if (Parcelable::class.java.isAssignableFrom(BookingTableConfigurationResponse::class.java)) {
        result.putParcelable("reservationConfigurationData",
            this.reservationConfigurationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingTableConfigurationResponse::class.java)) {
        result.putSerializable("reservationConfigurationData",
            this.reservationConfigurationData as Serializable)
      } else {
        throw UnsupportedOperationException(BookingTableConfigurationResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TableBookingFormModel::class.java)) {
        result.putParcelable("tableBookingFormModel", this.tableBookingFormModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TableBookingFormModel::class.java)) {
        result.putSerializable("tableBookingFormModel", this.tableBookingFormModel as Serializable)
      } else {
        throw UnsupportedOperationException(TableBookingFormModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionToTableBookingDetail(
      reservationDate: ReservationDate,
      reservationTime: String,
      guestCount: Int,
      reservationConfigurationData: BookingTableConfigurationResponse,
      tableBookingFormModel: TableBookingFormModel
    ): NavDirections = ActionTableBookingFragmentToTableBookingDetailFragment(reservationDate,
        reservationTime, guestCount, reservationConfigurationData, tableBookingFormModel)
  }
}
