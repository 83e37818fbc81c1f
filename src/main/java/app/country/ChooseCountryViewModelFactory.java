/*
 * Supplies the view model class name from ChooseCountryViewModelName; checkNotNullFromProvides
 * throws NullPointerException if it were null.
 */
package app.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChooseCountryViewModelFactory implements Factory<String> {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(ChooseCountryViewModelName.viewModelName());
  }
}
