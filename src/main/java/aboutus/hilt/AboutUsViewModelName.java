/*
 * Returns the fully qualified view model class name as a constant key.
 */
package aboutus.hilt;

public abstract class AboutUsViewModelName {
   public static String getViewModelName() {
      return "com.tordebex.customer.ui.main.aboutus.AboutUsViewModel";
   }
}
