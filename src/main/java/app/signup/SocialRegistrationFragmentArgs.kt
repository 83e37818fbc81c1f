/*
 * Turns a Bundle into the typed arguments for the social registration screen. fromBundle first
 * sets the bundle's class loader. It then reads three optional strings, each falling back to an
 * empty string when its key is absent, and last demands isVerified.
 */
package app.signup

import android.os.Bundle
import androidx.navigation.NavArgs

data class SocialRegistrationFragmentArgs(
    val isVerified: Boolean,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialRegistrationFragmentArgs {
            bundle.classLoader = SocialRegistrationFragmentArgs::class.java.classLoader
            val __firstName : String
            // A key that is present but maps to null throws instead of taking the default. A
            // bundle with firstName set to null fails, while a bundle with no firstName key gives
            // "".
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName") ?:
                        throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            } else {
                __firstName = ""
            }
            val __lastName : String
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName") ?:
                        throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
            } else {
                __lastName = ""
            }
            val __email : String
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?:
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }
            // This check is needed because getBoolean returns false for a missing key, which would
            // hide the absence.
            if (!bundle.containsKey("isVerified")) {
                throw IllegalArgumentException("Required argument \"isVerified\" is missing and does not have an android:defaultValue")
            }
            return SocialRegistrationFragmentArgs(bundle.getBoolean("isVerified"),
                    __firstName,
                    __lastName,
                    __email)
        }
    }
}
