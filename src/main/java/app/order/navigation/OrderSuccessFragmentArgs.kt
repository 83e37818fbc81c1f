/*
 * Reads the order-success screen's arguments out of a navigation Bundle, giving each absent key
 * its constructor default and rejecting present keys whose string value is null.
 */
package app.order.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderSuccessFragmentArgs(
    val shippingId: String = "-1",
    val restaurantId: String="-1",
    val isHomeDelivery:Boolean=false,
    val isLinkPayment:Boolean=false,
    val linkMessage:String="",
    val isFatoorahPayment:Boolean=false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSuccessFragmentArgs {
            // Set before any read so the bundle unpacks its contents with this module's class
            // loader.
            bundle.classLoader = OrderSuccessFragmentArgs::class.java.classLoader
            val __shippingId : String?
            if (bundle.containsKey("shippingId")) {
                __shippingId = bundle.getString("shippingId")
                if (__shippingId == null) {
                    throw IllegalArgumentException("Argument \"shippingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __shippingId = "-1"
            }
            val __restaurantId: String?
            if (bundle.containsKey("restaurantId")) {
                __restaurantId = bundle.getString("restaurantId")
                if (__restaurantId == null) {
                    throw IllegalArgumentException("Argument \"restaurantId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __restaurantId = "-1"
            }
            // getBoolean alone would also return false for a missing key; the check keeps every
            // field in the same present-or-default form.
            val isHomeDelivery= if(bundle.containsKey("isHomeDelivery")) bundle.getBoolean("isHomeDelivery") else false
            val isLinkPayment= if(bundle.containsKey("isLinkPayment")) bundle.getBoolean("isLinkPayment") else false
            // Same rule as the ids: present but null throws, absent gives "".
            val linkMessage= if(bundle.containsKey("linkMessage")) bundle.getString("linkMessage") ?: throw IllegalArgumentException("Argument \"linkMessage\" is marked as non-null but was passed a null value.") else ""
            val isFatoorahPayment= if(bundle.containsKey("isFatoorahPayment")) bundle.getBoolean("isFatoorahPayment") else false

            return OrderSuccessFragmentArgs(
                shippingId = __shippingId,
                restaurantId = __restaurantId,
                isHomeDelivery=isHomeDelivery,
                isLinkPayment=isLinkPayment,
                linkMessage=linkMessage,
                isFatoorahPayment=isFatoorahPayment
            )
        }
    }
}
