/*
 * Holds the four optional string arguments of the reset password screen and reads them back from a
 * Bundle. Any missing key becomes an empty string, matching the constructor defaults. A key
 * present with a null value throws IllegalArgumentException. Equality and hashing come from the
 * data class and cover all four fields.
 */
package app.auth.nav2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordArgs(
    val email: String = "",
    val phoneCode: String = "",
    val phoneNumber: String = "",
    val message: String = "",
) : NavArgs {
    override fun toString(): String =
        "ResetPasswordFragmentArgs(email=$email, phoneCode=$phoneCode, phoneNumber=$phoneNumber, message=$message)"

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordArgs {
            // Sets the class loader before the first key lookup, so it is in place when the bundle
            // unpacks its contents.
            bundle.setClassLoader(ResetPasswordArgs::class.java.classLoader)
            val email: String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                // The null check applies only to keys that are present. An empty bundle therefore
                // yields four empty strings instead of failing.
                if (email == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"email\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                email = ""
            }
            val phoneCode: String?
            if (bundle.containsKey("phoneCode")) {
                phoneCode = bundle.getString("phoneCode")
                if (phoneCode == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"phoneCode\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                phoneCode = ""
            }
            val phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                if (phoneNumber == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"phoneNumber\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                phoneNumber = ""
            }
            val message: String?
            if (bundle.containsKey("message")) {
                message = bundle.getString("message")
                if (message == null) {
                    throw kotlin.IllegalArgumentException(
                        "Argument \"message\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                message = ""
            }
            // These keys are the ones AddPhoneDirections.toResetPassword writes, so a bundle from
            // that action comes back with the same four values.
            return ResetPasswordArgs(
                email = email,
                phoneCode = phoneCode,
                phoneNumber = phoneNumber,
                message = message,
            )
        }
    }
}
