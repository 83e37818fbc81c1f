/*
 * Returns the fully qualified VerificationViewModel class name as a constant.
 */
package app.verification;

public abstract class VerificationViewModelClassName {
  public static String className() {
    return "com.tordebex.customer.ui.main.verification.VerificationViewModel";
  }
}
