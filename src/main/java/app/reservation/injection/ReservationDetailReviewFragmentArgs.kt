/*
 * Rebuilds the two review-screen arguments from a navigation Bundle, reading each key when present
 * and otherwise falling back to a default.
 */
package app.reservation.injection

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationDetailReviewFragmentArgs(
    val branchId: Int,
    val averageRating: Float
) : NavArgs {


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationDetailReviewFragmentArgs {
      bundle.classLoader = ReservationDetailReviewFragmentArgs::class.java.classLoader
      val __branchId : Int
      if (bundle.containsKey("branchId")) {
        __branchId = bundle.getInt("branchId")
      } else {
        // An absent key gives -1, so callers get a value instead of an exception.
        __branchId = -1
      }
      val __averageRating : Float
      if (bundle.containsKey("averageRating")) {
        __averageRating = bundle.getFloat("averageRating")
      } else {
        // An absent rating falls back to 0f.
        __averageRating = 0f
      }
      return ReservationDetailReviewFragmentArgs(__branchId, __averageRating)
    }
  }
}
