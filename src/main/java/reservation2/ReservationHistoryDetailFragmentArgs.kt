/*
 * Turns a navigation Bundle into reservation detail arguments. reservationId is mandatory and
 * throws IllegalArgumentException when absent, while isReviewed, isUpcoming and fromOrderSuccess
 * each fall back to false, the same as the constructor defaults.
 */
package reservation2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationHistoryDetailFragmentArgs(
    val reservationId: Int,
    val isReviewed: Boolean = false,
    val isUpcoming: Boolean = false,
    val fromOrderSuccess: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationHistoryDetailFragmentArgs {
            // The class loader is set before any read, since the Bundle uses it when unparcelling
            // its contents.
            bundle.classLoader =
                    ReservationHistoryDetailFragmentArgs::class.java.classLoader
            val __reservationId : Int
            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getInt("reservationId")
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }
            val __isReviewed : Boolean
            // An explicit containsKey check lets a missing flag default to false. For example, a
            // Bundle holding only reservationId=7 yields (7, false, false, false).
            if (bundle.containsKey("isReviewed")) {
                __isReviewed = bundle.getBoolean("isReviewed")
            } else {
                __isReviewed = false
            }
            val __isUpcoming : Boolean
            if (bundle.containsKey("isUpcoming")) {
                __isUpcoming = bundle.getBoolean("isUpcoming")
            } else {
                __isUpcoming = false
            }
            val __fromOrderSuccess : Boolean
            if (bundle.containsKey("fromOrderSuccess")) {
                __fromOrderSuccess = bundle.getBoolean("fromOrderSuccess")
            } else {
                __fromOrderSuccess = false
            }
            return ReservationHistoryDetailFragmentArgs(__reservationId, __isReviewed, __isUpcoming,
                    __fromOrderSuccess)
        }
    }
}
