/*
 * Holds an optional order id and driver details for the tracking order screen, read from a
 * navigation Bundle in which either key may be absent. Absent keys fall back to the constructor
 * defaults.
 */
package tracking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tordebex.core.data.model.order_history.orderHistoryDetail.DriverInformation
import java.io.Serializable

data class TrackingOrderArgs(
  val orderId: Int = -1,
  val driverInfo: DriverInformation? = null
) : NavArgs {
  override fun toString(): String = "FragmentTrackingOrderArgs(orderId=$orderId, driverInfo=$driverInfo)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackingOrderArgs {
      bundle.setClassLoader(TrackingOrderArgs::class.java.classLoader)
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        // -1 marks a missing order id and matches the constructor default.
        __orderId = -1
      }
      val __driverInfo : DriverInformation?
      if (bundle.containsKey("driverInfo")) {
        // A Bundle can only carry the driver object if its class is Parcelable or Serializable.
        // Otherwise reading fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(DriverInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DriverInformation::class.java)) {
          // The nullable cast means a key that is present but holds null also gives a null driver.
          __driverInfo = bundle.get("driverInfo") as DriverInformation?
        } else {
          throw UnsupportedOperationException(DriverInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __driverInfo = null
      }
      return TrackingOrderArgs(__orderId, __driverInfo)
    }
  }
}
