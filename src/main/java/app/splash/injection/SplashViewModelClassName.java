/*
 * Returns the fully qualified class name of the splash view model as a constant string.
 */
package app.splash.injection;

public abstract class SplashViewModelClassName {
  public static String getClassName() {
    return "com.tordebex.customer.ui.main.splash.SplashViewModel";
  }
}
