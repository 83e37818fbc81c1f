/*
 * Holds the reservation id and reviewed flag passed to a navigation destination. fromBundle
 * rebuilds them from a Bundle and throws IllegalArgumentException if either key is absent.
 */
package reservation3

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationUserReviewArgs(
  val reservationId: Int,
  val isReviewed: Boolean
) : NavArgs {
  override fun toString(): String =
      "ReservationUserReviewFragmentArgs(reservationId=$reservationId, isReviewed=$isReviewed)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationUserReviewArgs {
      bundle.setClassLoader(ReservationUserReviewArgs::class.java.classLoader)
      val __reservationId : Int
      // Checked with containsKey because getInt returns 0 for a missing key, which would otherwise
      // pass as a real id.
      if (bundle.containsKey("reservationId")) {
        __reservationId = bundle.getInt("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      val __isReviewed : Boolean
      if (bundle.containsKey("isReviewed")) {
        __isReviewed = bundle.getBoolean("isReviewed")
      } else {
        throw IllegalArgumentException("Required argument \"isReviewed\" is missing and does not have an android:defaultValue")
      }
      return ReservationUserReviewArgs(__reservationId, __isReviewed)
    }
  }
}
