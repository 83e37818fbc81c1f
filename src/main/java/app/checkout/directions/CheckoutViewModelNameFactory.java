/*
 * Supplies the checkout view model's class name as a Dagger-provided string, throwing if the name
 * is null.
 */
package app.checkout.directions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckoutViewModelNameFactory implements Factory<String> {

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(CheckoutViewModelNames.getViewModelClassName());
  }
}
