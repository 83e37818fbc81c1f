/*
 * Reads the restaurant and branch ids for the table booking screen from a navigation bundle.
 * restaurantId is required, and branchId is optional.
 */
package app.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class TableBookingFragmentArgs(
    val restaurantId: Int,
    val branchId: Int
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TableBookingFragmentArgs {
            bundle.classLoader = TableBookingFragmentArgs::class.java.classLoader
            // branchId stays 0 when its key is absent, so an absent branch cannot be told apart
            // from an explicit 0.
            var branchId: Int = 0
            if (bundle.containsKey("branchId")) {
                branchId = bundle.getInt("branchId")
            }

            // A missing restaurantId throws even though branchId has already been read.
            if (!bundle.containsKey("restaurantId")) {
                throw java.lang.IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }

            return TableBookingFragmentArgs(
                bundle.getInt("restaurantId"),
                branchId
            )
        }
    }
}
