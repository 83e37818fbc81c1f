/*
 * Holds the five arguments for an order review screen and rebuilds them from a Bundle through
 * fromBundle. Only orderId is required. A missing vendorId or reviewId becomes -1, a missing
 * isEligible becomes false and a missing restaurantName becomes an empty string, but a
 * restaurantName key mapped to null throws. equals and hashCode cover all five fields, so
 * instances built from equal bundle values compare equal.
 */
package app.navargs.review

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderReviewFragmentArgs(
    val orderId: Int,
    val vendorId: Int,
    val reviewId: Int,
    val isEligible: Boolean,
    val restaurantName: String,
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderReviewFragmentArgs) return false
        if (this.orderId != other.orderId) return false
        if (this.vendorId != other.vendorId) return false
        if (this.reviewId != other.reviewId) return false
        if (this.isEligible != other.isEligible) return false
        if (this.restaurantName != other.restaurantName) return false
        return true
    }

    public override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order, wrapping on Int overflow. For
        // orderId 1, vendorId 2, reviewId 3 and isEligible true, the value reaches 31807 before
        // the last step, so the result is 986017 plus restaurantName's hash.
        var result = orderId
        result = 31 * result + vendorId
        result = 31 * result + reviewId
        result = 31 * result + (if (isEligible) 1 else 0)
        result = 31 * result + restaurantName.hashCode()
        return result
    }

    public override fun toString(): String =
        "OrderHistoryPostReviewFragmentArgs(orderId=$orderId, vendorId=$vendorId, reviewId=$reviewId, isEligible=$isEligible, restaurantName=$restaurantName)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderReviewFragmentArgs {
            bundle.classLoader = OrderReviewFragmentArgs::class.java.classLoader
            val __orderId: Int
            // Checked with containsKey because getInt returns 0 for an absent key, which would
            // hide a missing orderId.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getInt("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __vendorId: Int
            if (bundle.containsKey("vendorId")) {
                __vendorId = bundle.getInt("vendorId")
            } else {
                // A missing key yields -1 here rather than getInt's 0.
                __vendorId = -1
            }
            val __reviewId: Int
            if (bundle.containsKey("reviewId")) {
                __reviewId = bundle.getInt("reviewId")
            } else {
                __reviewId = -1
            }
            val __isEligible: Boolean
            if (bundle.containsKey("isEligible")) {
                __isEligible = bundle.getBoolean("isEligible")
            } else {
                __isEligible = false
            }
            val __restaurantName: String
            if (bundle.containsKey("restaurantName")) {
                // getString returns null when the key is present but mapped to null, so that case
                // throws, while an absent key takes the empty default below.
                __restaurantName = bundle.getString("restaurantName") ?:
                throw IllegalArgumentException("Argument \"restaurantName\" is marked as non-null but was passed a null value.")
            } else {
                __restaurantName = ""
            }
            return OrderReviewFragmentArgs(__orderId, __vendorId, __reviewId, __isEligible, __restaurantName)
        }
    }
}
