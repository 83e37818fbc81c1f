/*
 * Supplies the fully qualified ForYouViewModel class name as a constant string.
 */
package app.analytics;

public abstract class ForYouViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.foryou.ForYouViewModel";
  }
}
