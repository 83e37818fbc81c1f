/*
 * Builds typed navigation requests for the app's global actions. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections, which pairs a fixed R.id action
 * with a Bundle built from its fields under string keys. The cart action has no arguments, so it
 * returns the library's ActionOnlyNavDirections instead. Callers only ever get the NavDirections
 * interface, and the private constructor leaves the companion as the only way to obtain one.
 */
package app.di2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordebex.customer.R

class GlobalNavDirections private constructor() {
    public companion object {
        /**
         * The isFromReservation parameter is stored as fromReservation, so the destination
         * receives it under the key "fromReservation".
         */
        public fun actionGlobalAuthenticator2(
            isCreateAccount: Boolean,
            isFromReservation: Boolean,
        ): NavDirections =
                ActionGlobalAuthenticator2(isCreateAccount, isFromReservation)

        /**
         * vendorType and vendorId travel with isFromLanguage, so the home destination gets all
         * three in one Bundle.
         */
        public fun actionGlobalHome(
            isFromLanguage: Boolean,
            vendorType: String,
            vendorId: Int,
        ): NavDirections = ActionGlobalHome(isFromLanguage, vendorType, vendorId)

        /**
         * No arguments are sent, so the cart destination must not require any.
         */
        public fun actionGlobalCart(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_cart)

        public fun actionGlobalVendor(
            vendorType: String,
            vendorName: String,
            vendorId: Int,
            isFromDeepLink: Boolean,
            isFromSetAddress: Boolean,
            category: String,
        ): NavDirections = ActionGlobalVendor(
            vendorType,
            vendorName,
            vendorId,
            isFromDeepLink,
            isFromSetAddress,
            category)

        /**
         * Parameter order here differs from ActionGlobalVendor (vendorId comes first), so
         * positional calls to the two factories are not interchangeable.
         */
        public fun actionGlobalVendorDetail(
            vendorId: Int,
            vendorName: String,
            vendorType: String,
            backToVendor: Boolean,
            isFromSearch: Boolean,
            serviceType: String,
        ): NavDirections = ActionGlobalVendorDetail(
            vendorId,
            vendorName,
            vendorType,
            backToVendor,
            isFromSearch,
            serviceType)

        /**
         * type is the only nullable argument in this class, and it is passed through unchanged.
         */
        public fun actionGlobalCard(
            type: String?,
            fromOrder: Boolean,
            fromTableReservation: Boolean,
        ): NavDirections = ActionGlobalCard(type, fromOrder, fromTableReservation)

        public fun actionGlobalOrderSuccess(
            shippingId: String,
            restaurantId: String,
            isHomeDelivery: Boolean,
            isLinkPayment: Boolean,
            linkMessage: String,
            isFatoorahPayment: Boolean,
        ): NavDirections = ActionGlobalOrderSuccess(
            shippingId,
            restaurantId,
            isHomeDelivery,
            isLinkPayment,
            linkMessage,
            isFatoorahPayment)
    }

    /**
     * As a data class, two directions built from equal arguments compare equal.
     */
    private data class ActionGlobalAuthenticator2(
        public val isCreateAccount: Boolean,
        public val fromReservation: Boolean,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_authenticator2

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect later
         * reads or this object.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCreateAccount", this.isCreateAccount)
            result.putBoolean("fromReservation", this.fromReservation)
            return result
        }
    }

    private data class ActionGlobalHome(
        public val isFromLanguage: Boolean,
        public val vendorType: String,
        public val vendorId: Int,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_home

        /**
         * Keys must match the argument names the home destination reads, or the values arrive
         * missing or defaulted.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isFromLanguage", this.isFromLanguage)
            result.putString("vendorType", this.vendorType)
            result.putInt("vendorId", this.vendorId)
            return result
        }
    }

    /**
     * All six fields become arguments: three strings, one int and two booleans.
     */
    private data class ActionGlobalVendor(
        public val vendorType: String,
        public val vendorName: String,
        public val vendorId: Int,
        public val isFromDeepLink: Boolean,
        public val isFromSetAddress: Boolean,
        public val category: String,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_vendor

        /**
         * Each put uses a distinct key, so none of the values overwrites another.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("vendorType", this.vendorType)
            result.putString("vendorName", this.vendorName)
            result.putInt("vendorId", this.vendorId)
            result.putBoolean("isFromDeepLink", this.isFromDeepLink)
            result.putBoolean("isFromSetAddress", this.isFromSetAddress)
            result.putString("category", this.category)
            return result
        }
    }

    private data class ActionGlobalVendorDetail(
        public val vendorId: Int,
        public val vendorName: String,
        public val vendorType: String,
        public val backToVendor: Boolean,
        public val isFromSearch: Boolean,
        public val serviceType: String,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_vendor_detail

        /**
         * vendorType is put before vendorName, the reverse of the field order; Bundle lookups are
         * by key, so the order has no effect.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("vendorId", this.vendorId)
            result.putString("vendorType", this.vendorType)
            result.putString("vendorName", this.vendorName)
            result.putBoolean("backToVendor", this.backToVendor)
            result.putBoolean("isFromSearch", this.isFromSearch)
            result.putString("serviceType", this.serviceType)
            return result
        }
    }

    private data class ActionGlobalCard(
        public val type: String?,
        public val fromOrder: Boolean,
        public val fromTableReservation: Boolean,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_card

        /**
         * The Bundle always contains the "type" key, even when the value is null.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            // A null type is stored as a null string value under "type", so the receiver reads
            // null instead of finding no key.
            result.putString("type", this.type)
            result.putBoolean("fromOrder", this.fromOrder)
            result.putBoolean("fromTableReservation", this.fromTableReservation)
            return result
        }
    }

    private data class ActionGlobalOrderSuccess(
        public val shippingId: String,
        public val restaurantId: String,
        public val isHomeDelivery: Boolean,
        public val isLinkPayment: Boolean,
        public val linkMessage: String,
        public val isFatoorahPayment: Boolean,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_global_order_success

        /**
         * The ID strings are sent as given, with no checks for empty values or format.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("shippingId", this.shippingId)
            result.putString("restaurantId", this.restaurantId)
            result.putBoolean("isHomeDelivery", this.isHomeDelivery)
            result.putBoolean("isLinkPayment", this.isLinkPayment)
            result.putString("linkMessage", this.linkMessage)
            result.putBoolean("isFatoorahPayment", this.isFatoorahPayment)
            return result
        }
    }
}
