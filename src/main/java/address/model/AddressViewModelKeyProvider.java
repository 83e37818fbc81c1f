package address.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the address view model key, checked to be non-null.
 */
public abstract class AddressViewModelKeyProvider implements Factory {
  /**
   * The null check always passes here because the value is a string constant.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AddressViewModelName.getViewModelClassName());
  }
}
