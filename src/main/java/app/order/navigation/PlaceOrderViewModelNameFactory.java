/*
 * Supplies the place-order view model's class name as a Dagger-provided string, throwing if it is
 * null.
 */
package app.order.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaceOrderViewModelNameFactory implements Factory<String> {

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(PlaceOrderViewModelNames.getViewModelClassName());
  }
}
