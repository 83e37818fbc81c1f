/*
 * Holds the single required integer argument `orderId` for the order tracking screen and rebuilds
 * it from a navigation Bundle.
 */
package app.order.track

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderTrackFragmentArgs(
    val orderId : Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderTrackFragmentArgs {
            bundle.classLoader = OrderTrackFragmentArgs::class.java.classLoader
            // A missing key is rejected instead of falling back to getInt's default of 0.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getInt("orderId")
            return OrderTrackFragmentArgs(orderId)
        }
    }

}
