/*
 * Provides the string returned by RestaurantInformationViewModelClassName, passed through Dagger's
 * null check, which throws when a provided value is null.
 */
package obbetro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RestaurantInformationViewModelFactory implements Factory<String> {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(RestaurantInformationViewModelClassName.getViewModelClassName());
  }
}
