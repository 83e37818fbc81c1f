/*
 * Holds the five arguments of the verification screen and rebuilds them from a navigation Bundle.
 * For a missing key, fromBundle uses the empty string for uuid, fcmToken and message and false for
 * fromReservation. isSocialLogin is required: if its key is missing, fromBundle throws
 * IllegalArgumentException. A string key that is present but holds null also throws, because the
 * fields are non-null. equals, hashCode and toString each cover all five fields.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.NavArgs

class VerificationFragmentArgs(
    val isSocialLogin: Boolean,
    val uuid: String = "",
    val fcmToken: String = "",
    val fromReservation: Boolean,
    val message: String = "",
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VerificationFragmentArgs

        if (isSocialLogin != other.isSocialLogin) return false
        if (uuid != other.uuid) return false
        if (fcmToken != other.fcmToken) return false
        if (fromReservation != other.fromReservation) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isSocialLogin) 1 else 0
        // Fields are folded in declaration order, multiplying the running value by 31 at each step
        // and counting booleans as 1 or 0. For example, isSocialLogin true gives 31 * 1 + uuid's
        // hash after this line, and swapping two field values generally changes the result.
        result = 31 * result + uuid.hashCode()
        result = 31 * result + fcmToken.hashCode()
        result = 31 * result + (if (fromReservation) 1 else 0)
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerificationFragmentArgs(isSocialLogin=$isSocialLogin, uuid=$uuid, " +
                "fcmToken=$fcmToken, fromReservation=$fromReservation, message=$message)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = VerificationFragmentArgs::class.java.classLoader
            val __uuid: String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                // getString can yield null here only if the key was stored with a null value, and
                // that case is rejected rather than replaced by the empty-string default.
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                __uuid = ""
            }

            val __fcmToken: String?
            if (bundle.containsKey("fcmToken")) {
                __fcmToken = bundle.getString("fcmToken")
                if (__fcmToken == null) {
                    throw IllegalArgumentException("Argument \"fcmToken\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                __fcmToken = ""
            }

            val __fromReservation: Boolean
            // fromReservation has no constructor default, yet a missing key still maps to false
            // here; isSocialLogin below has no such fallback.
            if (bundle.containsKey("fromReservation")) {
                __fromReservation = bundle.getBoolean("fromReservation")
            } else {
                __fromReservation = false
            }

            val __isSocialLogin: Boolean
            // This is the only key whose absence makes fromBundle throw.
            if (bundle.containsKey("isSocialLogin")) {
                __isSocialLogin = bundle.getBoolean("isSocialLogin")
            } else {
                throw IllegalArgumentException("Required argument \"isSocialLogin\" is missing " +
                        "and does not have an android:defaultValue")
            }

            val __message: String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                __message = ""
            }

            // Named arguments keep each value matched to its parameter, even though the reads
            // above run in a different order from the constructor's parameter list.
            return VerificationFragmentArgs(
                isSocialLogin = __isSocialLogin,
                uuid = __uuid,
                fcmToken = __fcmToken,
                fromReservation = __fromReservation,
                message = __message,
            )
        }
    }
}
