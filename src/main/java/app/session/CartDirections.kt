/*
 * Builds navigation directions for the cart screens. Checkout uses a local action class that packs
 * its arguments into a Bundle each time they are read. The cart-flow and vendor-detail routes pass
 * their parameters straight through to global actions in GlobalNavDirections. Defaults let callers
 * leave out the vendor id, the address flag, both cart objects and the optional vendor fields.
 */
package app.session

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections
import com.tordebex.core.data.model.cart.cartResponse.CartItems
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.customer.R
import java.io.Serializable

abstract class CartDirections {

    companion object {

        /**
         * With no arguments, vendorId is -1, fromNewAddress is false and both cart objects are
         * null.
         */
        fun toCheckoutV2(
            vendorId: Int = -1,
            fromNewAddress: Boolean = false,
            cartItems: CartItems? = null,
            cartResponse: CartResponse? = null
        ): NavDirections =
            ActionCartToCheckoutV2(
                vendorId,
                fromNewAddress,
                cartItems,
                cartResponse
            )

        /**
         * The two flags are forwarded in the same order to actionGlobalAuthenticator2.
         */
        fun toCartFlow(isFromHome: Boolean, isEmptyCart: Boolean): NavDirections =
            GlobalNavDirections.actionGlobalAuthenticator2(isFromHome, isEmptyCart)

        /**
         * Only vendorId and vendorName are required. The other four fields default to empty
         * strings or false.
         */
        fun toVendorCart(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            canAddProduct: Boolean = false,
            canUpdateProduct: Boolean = false,
            serviceType: String = ""
        ): NavDirections =
            GlobalNavDirections.actionGlobalVendorDetail(
                vendorId,
                vendorName,
                vendorType,
                canAddProduct,
                canUpdateProduct,
                serviceType
            )
    }

    /**
     * A value-style action. equals and hashCode cover all four fields, so two instances built with
     * equal arguments compare equal.
     */
    private class ActionCartToCheckoutV2(
        private val vendorId: Int,
        private val fromNewAddress: Boolean,
        private val cartItems: CartItems?,
        private val cartResponse: CartResponse?
    ) : NavDirections {

        override val actionId: Int = R.id.action_cart_to_checkout_v2

        /**
         * A new Bundle is built on every read, so changing a returned Bundle never alters the
         * action.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putInt("vendorId", vendorId)
                    putBoolean("fromNewAddress", fromNewAddress)
                    // The type is checked at runtime: Parcelable is tried first, then
                    // Serializable. If CartItems were neither, the key would be left out entirely
                    // rather than stored as null. A null cartItems is still stored under the key.
                    if (Parcelable::class.java.isAssignableFrom(CartItems::class.java)) {
                        putParcelable("cartItems", cartItems)
                    } else if (Serializable::class.java.isAssignableFrom(CartItems::class.java)) {
                        putSerializable("cartItems", cartItems as Serializable?)
                    }
                    // The same Parcelable-then-Serializable choice is made for CartResponse, with
                    // the same outcome for null values and for a type that is neither.
                    if (Parcelable::class.java.isAssignableFrom(CartResponse::class.java)) {
                        putParcelable("cartResponse", cartResponse)
                    } else if (Serializable::class.java.isAssignableFrom(CartResponse::class.java)) {
                        putSerializable("cartResponse", cartResponse as Serializable?)
                    }
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCartToCheckoutV2) return false
            if (vendorId != other.vendorId) return false
            if (fromNewAddress != other.fromNewAddress) return false
            if (cartItems != other.cartItems) return false
            if (cartResponse != other.cartResponse) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with a multiplier of 31. For example, vendorId 5, fromNewAddress
            // true and both objects null give 5, then 31*5+1=156, then 31*156=4836, then
            // 31*4836=149916.
            var result = vendorId
            result = 31 * result + (if (fromNewAddress) 1 else 0)
            result = 31 * result + (cartItems?.hashCode() ?: 0)
            result = 31 * result + (cartResponse?.hashCode() ?: 0)
            return result
        }

        /**
         * The cart objects appear through their own toString output.
         */
        override fun toString(): String =
            "ActionCartToCheckoutV2(vendorId=$vendorId, fromNewAddress=$fromNewAddress, " +
                    "cartItems=$cartItems, cartResponse=$cartResponse)"
    }
}
