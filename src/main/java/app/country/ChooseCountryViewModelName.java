/*
 * Returns one constant fully qualified view model class name, never null.
 */
package app.country;

public abstract class ChooseCountryViewModelName {
 public static String viewModelName() {
    return "com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel";
  }
}
