/*
 * Supplies the fully qualified ResetPasswordViewModel class name as a constant string.
 */
package app.auth.nav2;

public abstract class ResetPasswordViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.reset_password.ResetPasswordViewModel";
  }
}
