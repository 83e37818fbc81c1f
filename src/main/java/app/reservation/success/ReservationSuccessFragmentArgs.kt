/*
 * Holds the two arguments of the reservation success screen and rebuilds them from a navigation
 * Bundle. fromBundle reads each key only if it is present and otherwise falls back to a default,
 * so an empty Bundle gives isFromEvent false and reservationId -1. equals, hashCode and toString
 * each cover both fields.
 */
package app.reservation.success

import android.os.Bundle
import androidx.navigation.NavArgs

class ReservationSuccessFragmentArgs(
    val isFromEvent: Boolean,
    val reservationId: Int,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReservationSuccessFragmentArgs

        if (isFromEvent != other.isFromEvent) return false
        if (reservationId != other.reservationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isFromEvent) 1 else 0
        // For example, isFromEvent true with reservationId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + reservationId
        return result
    }

    override fun toString(): String {
        return "ReservationSuccessFragmentArgs(isFromEvent=$isFromEvent, reservationId=$reservationId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationSuccessFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = ReservationSuccessFragmentArgs::class.java.classLoader
            val __isFromEvent : Boolean
            if (bundle.containsKey("isFromEvent")) {
                __isFromEvent = bundle.getBoolean("isFromEvent")
            } else {
                __isFromEvent = false
            }
            val __reservationId : Int
            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getInt("reservationId")
            } else {
                __reservationId = -1
            }
            return ReservationSuccessFragmentArgs(__isFromEvent, __reservationId)
        }
    }
}
