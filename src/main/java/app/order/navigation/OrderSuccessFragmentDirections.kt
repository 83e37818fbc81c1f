/*
 * Builds NavDirections for leaving the order-success screen, either as private data classes that
 * pack their fields into a Bundle under fixed keys or by delegating to GlobalNavDirections.
 * Callers use only the companion's factories, which return the NavDirections interface.
 */
package app.order.navigation

import android.os.Bundle
import app.di2.GlobalNavDirections

/**
 * The private constructor allows no instances; the class only scopes its nested types and
 * companion.
 */
abstract class OrderSuccessFragmentDirections private constructor() {

    private data class ActionOrderSuccessToHistory(val fromMainPage: Boolean = false) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = com.tordebex.customer.R.id.action_orderSuccess_to_history

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must match the name the destination reads, or the value arrives
                // under the wrong key.
                result.putBoolean("fromMainPage", this.fromMainPage)
                return result
            }
    }

    private data class ActionOrderSuccessToOrderDetail(
        val orderId: Int,
        val restaurantName: String = "",
        val restaurantId: Int=-1,
        val fromOrderSuccess: Boolean = false
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = com.tordebex.customer.R.id.action_orderSuccess_to_order_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Every field is written, defaults included, so the destination sees restaurantId
                // -1 and an empty name rather than missing keys.
                result.putInt("orderId", this.orderId)
                result.putString("restaurantName", this.restaurantName)
                result.putInt("restaurantId", this.restaurantId)
                result.putBoolean("fromOrderSuccess", this.fromOrderSuccess)
                return result
            }
    }



    companion object {

        /**
         * Parameters go to GlobalNavDirections by position, so their order here must match
         * actionGlobalHome.
         */
        fun toVendorDirections(vcpVendor: Boolean=false, vendorType: String="", vendorId:Int=-1) = GlobalNavDirections.actionGlobalHome(vcpVendor, vendorType, vendorId)

        /**
         * Defaults open a "restaurant" vendor with id -1 and no category; arguments pass
         * positionally to actionGlobalVendor.
         */
        fun toVendorDetailDirections(vendorType: String="restaurant",
                                     vendorName:String="",
                                     vendorId:Int=-1,
                                     override: Boolean=false,
                                     isPurchaseOneGetOneFree:Boolean=false,
                                     category:String="") =GlobalNavDirections.actionGlobalVendor(vendorType,vendorName,vendorId,override, isPurchaseOneGetOneFree, category)

        fun actionOrderSuccessToHistory(fromMainPage: Boolean = false): androidx.navigation.NavDirections = ActionOrderSuccessToHistory(fromMainPage)

        /**
         * orderId has no default and must always be supplied; the other three fall back to "", -1
         * and false.
         */
        fun actionOrderSuccessToOrderDetail(orderId: Int, restaurantName: String = "", restaurantId: Int=-1, fromOrderSuccess: Boolean = false): androidx.navigation.NavDirections = ActionOrderSuccessToOrderDetail(orderId, restaurantName, restaurantId, fromOrderSuccess)


    }
}
