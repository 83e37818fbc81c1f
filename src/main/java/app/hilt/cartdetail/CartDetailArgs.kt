/*
 * Rebuilds a cart-detail argument set from a navigation Bundle, then compares, hashes and prints
 * it by value. The companion's build reads the keys one by one. Seven keys must be present, and
 * the three strings among them must also be non-null, or build throws IllegalArgumentException.
 * The other three numeric keys fall back to zero, and the two model keys fall back to null.
 * fromBundle only forwards to build, and equals, hashCode and toString cover all twelve fields in
 * the same order.
 */
package app.hilt.cartdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderModel
import java.io.Serializable

/**
 * Immutable holder for the twelve arguments. It is not a data class, so value equality comes only
 * from the hand-written equals and hashCode below.
 */
class CartDetailArgs(
    val featuredImage: String,
    val cartName: String,
    val currency: String,
    val quantity: Int,
    val basePrice: Float,
    val totalPrice: Float,
    val specialInstruction: String,
    val hasDiscount: Int,
    val discountPercentage: Float,
    val oldPrice: Float,
    val addOnData: CartDetailModel?,
    val addOnDataCart: OrderModel?
): NavArgs {

    companion object CartDetailArgsFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle) = build(bundle)

        fun build(bundle: Bundle) :CartDetailArgs {
            // Without the class's own loader, unparcelling the custom model classes stored under
            // addOnData or addOnDataCart could fail to find those classes.
            bundle.setClassLoader(CartDetailArgs::class.java.classLoader)
            val featuredImage : String?
            if (bundle.containsKey("featuredImage")) {
                featuredImage = bundle.getString("featuredImage")
                // containsKey was already true, so a null here means the key was stored with an
                // explicit null value, and that value is rejected rather than passed on.
                if (featuredImage == null) {
                    throw IllegalArgumentException("Argument \"featuredImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featuredImage\" is missing and does not have an android:defaultValue")
            }
            val cartName: String
            if (bundle.containsKey("cartName")) {
                // Same rule as featuredImage, written with the elvis operator: a present key whose
                // value is null throws.
                cartName = bundle.getString("cartName") ?: throw IllegalArgumentException("Argument \"cartName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cartName\" is missing and does not have an android:defaultValue")
            }
            val currency: String
            if (bundle.containsKey("currency")) {
                currency = bundle.getString("currency") ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val quantity: Int
            if (bundle.containsKey("quantity")) {
                // Bundle.getInt returns 0 instead of throwing when the key holds another type, so
                // only a missing key is caught here; the getFloat reads below behave the same way.
                quantity = bundle.getInt("quantity")
            } else {
                throw IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue")
            }
            val basePrice: Float
            if (bundle.containsKey("basePrice")) {
                basePrice = bundle.getFloat("basePrice")
            } else {
                throw IllegalArgumentException("Required argument \"basePrice\" is missing and does not have an android:defaultValue")
            }
            val totalPrice: Float
            if (bundle.containsKey("totalPrice")) {
                totalPrice = bundle.getFloat("totalPrice")
            } else {
                throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
            }
            val specialInstruction: String?
            if (bundle.containsKey("specialInstruction")) {
                specialInstruction = bundle.getString("specialInstruction")
                if (specialInstruction == null) {
                    throw IllegalArgumentException("Argument \"specialInstruction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"specialInstruction\" is missing and does not have an android:defaultValue")
            }
            val hasDiscount: Int
            // Optional. A missing hasDiscount becomes 0, and discountPercentage and oldPrice below
            // become 0f, so a bundle with none of the three gives no-discount values instead of an
            // error.
            hasDiscount = if (bundle.containsKey("hasDiscount")) {
                bundle.getInt("hasDiscount")
            } else {
                0
            }
            val discountPercentage: Float
            discountPercentage = if (bundle.containsKey("discountPercentage")) {
                bundle.getFloat("discountPercentage")
            } else {
                0f
            }
            val oldPrice: Float
            oldPrice = if (bundle.containsKey("oldPrice")) {
                bundle.getFloat("oldPrice")
            } else {
                0f
            }
            val addOnData: CartDetailModel?
            if (bundle.containsKey("addOnData")) {
                // The check tests the declared model class, not the stored value, so its outcome
                // is fixed for that class; the throw is reached only if the class implements
                // neither interface. A stored value of another type fails the cast with
                // ClassCastException, while a stored null gives null.
                if (Parcelable::class.java.isAssignableFrom(CartDetailModel::class.java) || Serializable::class.java.isAssignableFrom(CartDetailModel::class.java)) {
                    addOnData = bundle.get("addOnData") as CartDetailModel?
                } else {
                    throw UnsupportedOperationException(CartDetailModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key means no add-on data; addOnDataCart below follows the same rule.
                addOnData = null
            }
            val addOnDataCart: OrderModel?
            if (bundle.containsKey("addOnDataCart")) {
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java) || Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    addOnDataCart = bundle.get("addOnDataCart") as OrderModel?
                } else {
                    throw UnsupportedOperationException(OrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                addOnDataCart = null
            }
            // Arguments are passed by position, so they must follow the constructor's order.
            // basePrice and totalPrice are both Float and would still compile if swapped.
            return CartDetailArgs(
                featuredImage,
                cartName,
                currency,
                quantity,
                basePrice,
                totalPrice,
                specialInstruction,
                hasDiscount,
                discountPercentage,
                oldPrice,
                addOnData,
                addOnDataCart
            )

        }

    }


    /**
     * Compares field by field and returns false at the first mismatch. The two models rely on
     * their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartDetailArgs) return false

        if (featuredImage != other.featuredImage) return false
        if (cartName != other.cartName) return false
        if (currency != other.currency) return false
        if (quantity != other.quantity) return false
        if (basePrice.compareTo(other.basePrice) != 0) return false
        if (totalPrice.compareTo(other.totalPrice) != 0) return false
        if (specialInstruction != other.specialInstruction) return false
        if (hasDiscount != other.hasDiscount) return false
        if (discountPercentage.compareTo(other.discountPercentage) != 0) return false
        if (oldPrice.compareTo(other.oldPrice) != 0) return false
        if (addOnData != other.addOnData) return false
        if (addOnDataCart != other.addOnDataCart) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal arguments give equal hashes. Int arithmetic wraps
     * on overflow without error. Example: with a running result of 10 and a quantity of 2, the
     * step gives 31 * 10 + 2 = 312. A null model adds 0.
     */
    override fun hashCode(): Int {
        var result = featuredImage.hashCode()
        result = 31 * result + cartName.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + quantity
        result = 31 * result + basePrice.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + specialInstruction.hashCode()
        result = 31 * result + hasDiscount
        result = 31 * result + discountPercentage.hashCode()
        result = 31 * result + oldPrice.hashCode()
        result = 31 * result + (addOnData?.hashCode() ?: 0)
        result = 31 * result + (addOnDataCart?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, and each model through its own toString.
        return "CartDetailFragmentArgs(featuredImage=$featuredImage, cartName=$cartName, currency=$currency, quantity=$quantity, basePrice=$basePrice, totalPrice=$totalPrice, specialInstruction=$specialInstruction, hasDiscount=$hasDiscount, discountPercentage=$discountPercentage, oldPrice=$oldPrice, addOnData=$addOnData, addOnDataCart=$addOnDataCart)"
    }


}
