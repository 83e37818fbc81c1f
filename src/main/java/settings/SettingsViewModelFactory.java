/*
 * Supplies the view model class name from SettingsViewModelName; checkNotNullFromProvides throws
 * NullPointerException if it were null.
 */
package settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsViewModelFactory implements Factory<String> {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelName.viewModelName());
  }
}
