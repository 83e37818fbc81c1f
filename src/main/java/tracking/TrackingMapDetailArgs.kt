/*
 * Reads the order id for the tracking map detail screen back from a navigation Bundle. The key is
 * required, so a Bundle without "orderId" makes fromBundle throw instead of defaulting to 0.
 */
package tracking

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackingMapDetailArgs(
  val orderId: Int
) : NavArgs {
  override fun toString(): String = "FragmentTrackingMapDetailArgs(orderId=$orderId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackingMapDetailArgs {
      bundle.setClassLoader(TrackingMapDetailArgs::class.java.classLoader)
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return TrackingMapDetailArgs(__orderId)
    }
  }
}
