/*
 * Supplies the fully qualified AppIntroViewModel class name as a constant string.
 */
package app.nav.getstarted;

public abstract class AppIntroViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.app_intro.AppIntroViewModel";
  }
}
