/*
 * Returns the fully qualified LoginFragmentViewModel class name as a constant.
 */
package ui.login.di;

public abstract class LoginViewModelClassName {
  public static String className() {
    return "com.tordebex.customer.ui.main.login.LoginFragmentViewModel";
  }
}
