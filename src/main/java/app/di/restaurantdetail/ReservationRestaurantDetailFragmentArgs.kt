/*
 * Reads the reservation detail screen's arguments from a Bundle into an immutable data class. A
 * missing key gets a default: branchId 0, fromPayment false, and null for both reservation
 * objects. A present object key whose declared type is neither Parcelable nor Serializable throws
 * instead.
 */
package app.di.restaurantdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPersonalData
import java.io.Serializable

data class ReservationRestaurantDetailFragmentArgs(
  val branchId: Int,
  val fromPayment: Boolean,
  val reservationData: ReservationBodyModel?,
  val reservationPersonalData: ReservationPersonalData?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationRestaurantDetailFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes stored
      // under the object keys.
      bundle.classLoader = ReservationRestaurantDetailFragmentArgs::class.java.classLoader
      val __branchId : Int
      // For example, a Bundle without "branchId" yields 0 rather than an exception, so 0 cannot be
      // told apart from a missing id.
      if (bundle.containsKey("branchId")) {
        __branchId = bundle.getInt("branchId")
      } else {
        __branchId = 0
      }
      val __fromPayment : Boolean
      if (bundle.containsKey("fromPayment")) {
        __fromPayment = bundle.getBoolean("fromPayment")
      } else {
        __fromPayment = false
      }
      val __reservationData : ReservationBodyModel?
      if (bundle.containsKey("reservationData")) {
        // The exception is thrown only when the key is present. A missing key never throws.
        if (Parcelable::class.java.isAssignableFrom(ReservationBodyModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
          // bundle.get returns an untyped value, and the nullable cast turns a stored null into
          // null.
          __reservationData = bundle.get("reservationData") as ReservationBodyModel?
        } else {
          throw UnsupportedOperationException(ReservationBodyModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reservationData = null
      }
      val __reservationPersonalData : ReservationPersonalData?
      if (bundle.containsKey("reservationPersonalData")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationPersonalData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
          __reservationPersonalData = bundle.get("reservationPersonalData") as ReservationPersonalData?
        } else {
          throw UnsupportedOperationException(ReservationPersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reservationPersonalData = null
      }
      return ReservationRestaurantDetailFragmentArgs(__branchId, __fromPayment, __reservationData,
          __reservationPersonalData)
    }
  }
}
