/*
 * Reads the allow-notification screen's one required argument, isCreateAccount, from a navigation
 * Bundle. It matches the key written by the allow-location screen's action. fromBundle is the
 * entry point, and equals, hashCode and toString depend only on the flag.
 */
package app.nav.getstarted

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class AllowNotificationFragmentArgs(
    NavIsCreateAccount: Boolean
) : NavArgs {
    val isCreateAccount: Boolean = NavIsCreateAccount

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllowNotificationFragmentArgs {
            bundle.classLoader = AllowNotificationFragmentArgs::class.java.classLoader
            // A missing key throws rather than defaulting, because getBoolean would return false
            // for an absent key and hide the error.
            if (bundle.containsKey("isCreateAccount")) {
                val isCreateAccount = bundle.getBoolean("isCreateAccount")
                return AllowNotificationFragmentArgs(isCreateAccount)
            } else {
                throw IllegalArgumentException("Required argument \"isCreateAccount\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowNotificationFragmentArgs) return false
        if (isCreateAccount != other.isCreateAccount) return false
        return true
    }

    override fun hashCode(): Int {
        // true gives 1 and false gives 0, consistent with equals.
        return if (isCreateAccount) 1 else 0
    }

    override fun toString(): String {
        return "AllowNotificationFragmentArgs(isCreateAccount=$isCreateAccount)"
    }

}
