/*
 * Reads the single changeEmail navigation argument from a Bundle into an immutable value. The
 * class loader is set before reading, and a missing key gives false.
 */
package forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
  val changeEmail: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
      val __changeEmail : Boolean
      if (bundle.containsKey("changeEmail")) {
        __changeEmail = bundle.getBoolean("changeEmail")
      } else {
        __changeEmail = false
      }
      return ForgotPasswordFragmentArgs(__changeEmail)
    }
  }
}
