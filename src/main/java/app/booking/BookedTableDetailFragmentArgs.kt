/*
 * Reads the single required reservation id for the booked-table detail screen out of a navigation
 * argument bundle.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookedTableDetailFragmentArgs(
    val reservationId: Int
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookedTableDetailFragmentArgs {
            bundle.classLoader = BookedTableDetailFragmentArgs::class.java.classLoader
            // getInt would quietly return 0 for a missing key, so a bundle without the id is
            // rejected here instead.
            if (!bundle.containsKey("reservationId")) {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }

            return BookedTableDetailFragmentArgs(
               bundle.getInt("reservationId")
            )
        }
    }
}
