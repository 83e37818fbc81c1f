/*
 * Carries the single required resetCode argument and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.auth.nav2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePasswordArgs(
    val resetCode: String,
) : NavArgs {
    override fun toString(): String = "ChangePasswordFragmentArgs(resetCode=$resetCode)"

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordArgs {
            bundle.setClassLoader(ChangePasswordArgs::class.java.classLoader)
            val resetCode: String? =
                if (bundle.containsKey("resetCode")) {
                    bundle.getString("resetCode")
                } else {
                    throw kotlin.IllegalArgumentException(
                        "Required argument \"resetCode\" is missing and does not have an android:defaultValue",
                    )
                }
            // Reached only when the key exists, because the absent case already threw inside the
            // if-expression above. This check catches a key stored with a null value.
            if (resetCode == null) {
                throw kotlin.IllegalArgumentException(
                    "Argument \"resetCode\" is marked as non-null but was passed a null value.",
                )
            }
            return ChangePasswordArgs(resetCode)
        }
    }
}
