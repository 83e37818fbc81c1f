/*
 * Rebuilds the checkout screen's navigation arguments from a Bundle and fills in a default for
 * each absent key: vendorId becomes -1, fromNewAddress false, and both cart objects null.
 */
package app.checkout.directions

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.tordebex.core.data.model.cart.cartResponse.CartItems
import com.tordebex.core.data.model.cart.cartResponse.CartResponse

import java.io.Serializable

data class CheckoutFragmentV2Args(
  val vendorId: Int,
  val fromNewAddress: Boolean,
  val cartItems: CartItems? = null,
  val cartResponse: CartResponse? = null,
) : NavArgs {
  public companion object {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckoutFragmentV2Args {
        // The Bundle needs a class loader that knows the app's model classes before it can
        // unmarshal the Parcelable or Serializable cart values.
        bundle.classLoader = CheckoutFragmentV2Args::class.java.classLoader
        val __vendorId : Int
        if (bundle.containsKey("vendorId")) {
            __vendorId = bundle.getInt("vendorId")
        } else {
            __vendorId = -1
        }
        val __fromNewAddress : Boolean
        if (bundle.containsKey("fromNewAddress")) {
            __fromNewAddress = bundle.getBoolean("fromNewAddress")
        } else {
            __fromNewAddress = false
        }
        val __cartItems : CartItems?
        if (bundle.containsKey("cartItems")) {
            // This checks the declared class, not the stored value, so the outcome is fixed per
            // class. If CartItems were neither Parcelable nor Serializable, any bundle containing
            // the key would throw.
            if (Parcelable::class.java.isAssignableFrom(CartItems::class.java) || Serializable::class.java.isAssignableFrom(CartItems::class.java)) {
                // A stored null stays null, while a value of another type makes the cast throw
                // ClassCastException.
                __cartItems = bundle.get("cartItems") as CartItems?
            } else {
                throw UnsupportedOperationException(CartItems::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            __cartItems = null
        }
        val __cartResponse : CartResponse?
        if (bundle.containsKey("cartResponse")) {
            if (Parcelable::class.java.isAssignableFrom(CartResponse::class.java) || Serializable::class.java.isAssignableFrom(CartResponse::class.java)) {
                __cartResponse = bundle.get("cartResponse") as CartResponse?
            } else {
                throw UnsupportedOperationException(CartResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            __cartResponse = null
        }
        // The constructor itself has no defaults for vendorId or fromNewAddress, so those defaults
        // exist only on this path.
        return CheckoutFragmentV2Args(__vendorId, __fromNewAddress, __cartItems, __cartResponse)
    }
  }
}
