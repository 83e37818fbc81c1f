/*
 * Reads the allow-location screen's single argument, isCreateAccount, from a navigation Bundle and
 * keeps it as one immutable flag. fromBundle is the entry point, and equals, hashCode and toString
 * all depend on that flag alone.
 */
package app.nav.getstarted

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class AllowLocationFragmentArgs(
    NavIsCreateAccount: Boolean
) : NavArgs {
    val isCreateAccount: Boolean = NavIsCreateAccount

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllowLocationFragmentArgs {
            // Sets the bundle's class loader before anything is read from it.
            bundle.classLoader = AllowLocationFragmentArgs::class.java.classLoader
            // The key must be present. getBoolean alone would quietly return false for a missing
            // key, so an absent key throws instead.
            if (bundle.containsKey("isCreateAccount")) {
                val isCreateAccount = bundle.getBoolean("isCreateAccount")
                return AllowLocationFragmentArgs(isCreateAccount)
            } else {
                throw IllegalArgumentException("Required argument \"isCreateAccount\" is missing and does not have an android:defaultValue")
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowLocationFragmentArgs) return false
        if (isCreateAccount != other.isCreateAccount) return false
        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, which matches equals comparing only this flag.
        return if (isCreateAccount) 1 else 0
    }
    override fun toString(): String {
        return "AllowLocationFragmentArgs(isCreateAccount=$isCreateAccount)"
    }
}
