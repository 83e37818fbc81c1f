/*
 * Reads the place-order screen's single required restaurantId from a navigation Bundle, failing
 * fast when it is absent.
 */
package app.order.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaceOrderFragmentArgs(
    val restaurantId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceOrderFragmentArgs {
            bundle.classLoader = PlaceOrderFragmentArgs::class.java.classLoader
            val __restaurantId : Int
            // getInt returns 0 for a missing key, so presence is checked first; an absent key
            // throws instead of passing 0 as a restaurant id.
            if (bundle.containsKey("restaurantId")) {
                __restaurantId = bundle.getInt("restaurantId")
            } else {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            return PlaceOrderFragmentArgs(__restaurantId)
        }
    }
}
