/*
 * Rebuilds the required integer orderId from a navigation Bundle and throws when the key is
 * absent.
 */
package brasafen

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrasaFenMobileVerificationFragmentArgs(
    val orderId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrasaFenMobileVerificationFragmentArgs {
            bundle.classLoader = BrasaFenMobileVerificationFragmentArgs::class.java.classLoader
            val __orderId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // look the same as a real orderId of 0.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getInt("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return BrasaFenMobileVerificationFragmentArgs(__orderId)
        }
    }
}
