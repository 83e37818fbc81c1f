/*
 * Holds the four arguments for the order-history detail screen and parses them from a Bundle in
 * fromBundle. Only orderId is required there; the other three fall back to defaults when their
 * keys are absent, even though the constructor itself declares no defaults.
 */
package app.orderhistory3

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderHistoryDetailFragmentArgs(
  val orderId: Int,
  val restaurantName: String,
  val restaurantId: Int,
  val fromOrderSuccess: Boolean
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderHistoryDetailFragmentArgs) return false
    if (orderId != other.orderId) return false
    if (restaurantName != other.restaurantName) return false
    if (restaurantId != other.restaurantId) return false
    if (fromOrderSuccess != other.fromOrderSuccess) return false
    return true
  }

  // Booleans hash as 1 or 0.
  override fun hashCode(): Int {
    // Example: orderId 1, restaurantName "ab" (hash 3105), restaurantId 2 and fromOrderSuccess
    // false give 1, then 3136, then 97218, then 3013758.
    var result = orderId
    result = 31 * result + restaurantName.hashCode()
    result = 31 * result + restaurantId
    result = 31 * result + (if (fromOrderSuccess) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "OrderHistoryDetailFragmentArgs(orderId=$orderId, restaurantName=$restaurantName, restaurantId=$restaurantId, fromOrderSuccess=$fromOrderSuccess)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderHistoryDetailFragmentArgs {
      bundle.classLoader = OrderHistoryDetailFragmentArgs::class.java.classLoader
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        // orderId has no fallback, so a missing key fails immediately instead of producing an
        // order id.
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __restaurantName : String?
      if (bundle.containsKey("restaurantName")) {
        // A key stored with a null value throws, while an absent key yields the empty default
        // below.
        __restaurantName = bundle.getString("restaurantName")
        if (__restaurantName == null) {
          throw IllegalArgumentException("Argument \"restaurantName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __restaurantName = ""
      }
      val __restaurantId : Int
      if (bundle.containsKey("restaurantId")) {
        __restaurantId = bundle.getInt("restaurantId")
      } else {
        __restaurantId = -1
      }
      val __fromOrderSuccess : Boolean
      if (bundle.containsKey("fromOrderSuccess")) {
        __fromOrderSuccess = bundle.getBoolean("fromOrderSuccess")
      } else {
        __fromOrderSuccess = false
      }
      // Positional arguments must match the constructor order.
      return OrderHistoryDetailFragmentArgs(__orderId, __restaurantName,
          __restaurantId, __fromOrderSuccess)
    }
  }
}
