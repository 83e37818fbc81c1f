/*
 * Reads the branchId navigation argument from a Bundle into an immutable data class.
 */
package app.reservation3

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationMenuFragmentArgs(val branchId: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationMenuFragmentArgs {
            bundle.classLoader = ReservationMenuFragmentArgs::class.java.classLoader
            val __branchId: Int
            // A missing branchId key yields 0 instead of failing.
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getInt("branchId")
            } else {
                __branchId = 0
            }
            return ReservationMenuFragmentArgs(__branchId)
        }
    }

}
