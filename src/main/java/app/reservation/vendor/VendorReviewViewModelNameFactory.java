/*
 * Returns the vendor review ViewModel's class name after passing it through Dagger's not-null
 * check for provided values.
 */
package app.reservation.vendor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VendorReviewViewModelNameFactory implements Factory {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(VendorReviewViewModelName.viewModelName());
  }
}
