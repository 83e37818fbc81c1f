/*
 * Builds navigation actions out of the reservation detail screen. Each companion factory wraps its
 * parameters in a private data class implementing NavDirections, which pairs a fixed action id
 * with a Bundle. Callers see only the NavDirections interface. The Bundle keys written here must
 * match the keys that the destination's argument class reads, such as "webUrl" in
 * WebViewFragmentArgs.
 */
package app.di.restaurantdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPersonalData
import com.tordebex.customer.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ReservationDetailFragmentDirections private constructor() {
  private data class ActionReservationDetailToMenu(
    val branchId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservation_detail_to_menu

    /**
     * The getter builds a new Bundle on every read, so changing the returned Bundle does not
     * change the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("branchId", this.branchId)
        return result
      }
  }

  private data class ActionReservationDetailToPayment(
    val reservationData: ReservationBodyModel?,
    val reservationPersonalData: ReservationPersonalData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservation_detail_to_payment

    /**
     * Each cast runs only after isAssignableFrom has confirmed the declared type, so the warning
     * does not apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the value, so a null reservationData is still
        // stored under the key. Parcelable is tried before Serializable. If the class is neither,
        // the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
          result.putParcelable("reservationData", this.reservationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReservationBodyModel::class.java)) {
          result.putSerializable("reservationData", this.reservationData as Serializable?)
        }
        // Follows the same rule as reservationData: Parcelable first, then Serializable, otherwise
        // no key.
        if (Parcelable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
          result.putParcelable("reservationPersonalData", this.reservationPersonalData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReservationPersonalData::class.java)) {
          result.putSerializable("reservationPersonalData", this.reservationPersonalData as Serializable?)
        }
        return result
      }
  }

  private data class ActionReservationDetailToReview(
    val branchId: Int,
    val averageRating: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservation_detail_to_review

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("branchId", this.branchId)
        // averageRating travels as a float, so the destination must read it with getFloat.
        result.putFloat("averageRating", this.averageRating)
        return result
      }
  }

  private data class ActionReservationDetailToWebView(
    val webUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservation_detail_to_web_view

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webUrl", this.webUrl)
        return result
      }
  }

  companion object {
    fun actionReservationDetailToMenu(branchId: Int): NavDirections =
        ActionReservationDetailToMenu(branchId)

    fun actionReservationDetailToPayment(reservationData: ReservationBodyModel?,
        reservationPersonalData: ReservationPersonalData?): NavDirections =
        ActionReservationDetailToPayment(reservationData, reservationPersonalData)

    fun actionReservationDetailToReview(branchId: Int, averageRating: Float): NavDirections =
        ActionReservationDetailToReview(branchId, averageRating)

    fun actionReservationDetailToWebView(webUrl: String): NavDirections =
        ActionReservationDetailToWebView(webUrl)
  }
}
