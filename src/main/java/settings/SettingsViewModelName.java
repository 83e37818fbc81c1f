/*
 * Returns one constant fully qualified view model class name, never null.
 */
package settings;

public abstract class SettingsViewModelName {
 public static String viewModelName() {
    return "com.tordebex.customer.ui.main.settings.SettingsViewModel";
  }
}
