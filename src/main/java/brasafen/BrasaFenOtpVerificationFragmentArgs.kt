/*
 * Reads the merchantReference string and branchId integer from a navigation Bundle into a value
 * object, throwing IllegalArgumentException for any absent key or a null reference.
 * StcFragmentDirections.actionToOtp writes the same two keys on the sending side.
 */
package brasafen

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrasaFenOtpVerificationFragmentArgs(
    val merchantReference: String,
    val branchId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrasaFenOtpVerificationFragmentArgs {
            bundle.classLoader = BrasaFenOtpVerificationFragmentArgs::class.java.classLoader
            val __merchantReference : String?
            if (bundle.containsKey("merchantReference")) {
                __merchantReference = bundle.getString("merchantReference")
                // A key that is present but mapped to null is still rejected, so the non-null
                // merchantReference property never holds null.
                if (__merchantReference == null) {
                    throw IllegalArgumentException("Argument \"merchantReference\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantReference\" is missing and does not have an android:defaultValue")
            }
            val __branchId : Int
            // Without this check a missing branchId would read as 0.
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getInt("branchId")
            } else {
                throw IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue")
            }
            return BrasaFenOtpVerificationFragmentArgs(__merchantReference, __branchId)
        }
    }
}
