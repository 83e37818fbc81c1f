/*
 * Builds NavDirections for the three actions that leave the forgot-password screen. Each private
 * data class pairs a fixed action id with a Bundle of its values. Callers reach them only through
 * the companion factories. Reset password defaults to empty strings, login to false flags, and the
 * email OTP message has no default.
 */
package forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordebex.customer.R

/**
 * The private constructor blocks instances, so only the companion factories are usable.
 */
abstract class ForgotPasswordFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal values compare equal.
   */
  private data class ActionForgotPasswordToResetPassword(
    private val email: String,
    private val phoneCode: String,
    private val phoneNumber: String,
    private val message: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgot_password_to_reset_password

    /**
     * A new Bundle is built on each read, so changes to one returned Bundle do not reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("phoneCode", this.phoneCode)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("message", this.message)
        return result
      }
  }

  private data class ActionForgotPasswordToVerifyEmailOtp(
    private val message: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgot_password_to_verify_email_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        return result
      }
  }

  private data class ActionForgotPasswordToLogin(
    private val isCreateAccount: Boolean,
    private val fromReservation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_forgot_password_to_login

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCreateAccount", this.isCreateAccount)
        result.putBoolean("fromReservation", this.fromReservation)
        return result
      }
  }

  companion object {
    /**
     * Both flags are written into the Bundle even when left at their false defaults.
     */
    fun actionToLogin(isCreateAccount: Boolean = false, fromReservation: Boolean = false):
        NavDirections = ActionForgotPasswordToLogin(isCreateAccount, fromReservation)

    fun actionToResetPassword(
      email: String = "",
      phoneCode: String = "",
      phoneNumber: String = "",
      message: String = ""
    ): NavDirections = ActionForgotPasswordToResetPassword(email, phoneCode, phoneNumber, message)

    fun actionToVerifyEmailOtp(message: String): NavDirections =
        ActionForgotPasswordToVerifyEmailOtp(message)
  }
}
