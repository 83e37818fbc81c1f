/*
 * Rebuilds the mobile verification screen's arguments from a navigation Bundle, checking each key
 * before reading it. mobileNumber and countryCode are required and non-null, so a missing key or a
 * stored null throws IllegalArgumentException. When absent, isSocial falls back to false and uuid,
 * socialUuid and displayMessage fall back to an empty string, but those three still throw if
 * present with a null value.
 */
package app.auth.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MobileVerificationArgs(
    public val mobileNumber: String,
    public val countryCode: String,
    public val isSocial: Boolean,
    public val uuid: String,
    public val socialUuid: String,
    public val displayMessage: String
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MobileVerificationArgs {
            // Bundle contents are unparcelled on first access using this loader, so it is set
            // before any containsKey or get call.
            bundle.classLoader = MobileVerificationArgs::class.java.classLoader
            if (!bundle.containsKey("mobileNumber")) {
                throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
            }
            val mobileNumber = bundle.getString("mobileNumber")
            if (mobileNumber == null) {
                throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
            }

            // getBoolean also returns false for a missing key, so this branch only makes the
            // default explicit.
            val isSocial = if (bundle.containsKey("isSocial")) {
                bundle.getBoolean("isSocial")
            } else {
                false
            }
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val countryCode = bundle.getString("countryCode")
            if (countryCode == null) {
                throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
            }

            // Presence and value are checked separately: a key stored as null throws, while a
            // missing key yields an empty string. For example, a Bundle holding only mobileNumber
            // and countryCode gives isSocial=false and three empty strings.
            val uuid = if (bundle.containsKey("uuid")) {
                bundle.getString("uuid")
                    ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val socialUuid = if (bundle.containsKey("socialUuid")) {
                bundle.getString("socialUuid")
                    ?: throw IllegalArgumentException("Argument \"socialUuid\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val displayMessage = if (bundle.containsKey("displayMessage")) {
                bundle.getString("displayMessage")
                    ?: throw IllegalArgumentException("Argument \"displayMessage\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return MobileVerificationArgs(mobileNumber, countryCode, isSocial, uuid, socialUuid, displayMessage)
        }
    }
}
