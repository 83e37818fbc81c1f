/*
 * Provides the DeliveryAddressViewModel class name string, passed through Dagger's null check,
 * which throws when a provided value is null.
 */
package app.address.nav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeliveryAddressViewModelFactory implements Factory<String> {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(DeliveryAddressViewModelClassName.getViewModelClassName());
  }
}
