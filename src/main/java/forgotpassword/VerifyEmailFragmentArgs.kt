package forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/** Args of verify_email_otp: ForgotPasswordFragmentDirections.actionToVerifyEmailOtp puts the code-sent text as "message". */
data class VerifyEmailFragmentArgs(
  val message: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
      bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader
      return VerifyEmailFragmentArgs(bundle.getString("message") ?: "")
    }
  }
}
