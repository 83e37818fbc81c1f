/*
 * Supplies the fully qualified ForgotPasswordViewModel class name as a constant string.
 */
package forgotpassword;

public abstract class ForgotPasswordViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.forgot_password.ForgotPasswordViewModel";
  }
}
