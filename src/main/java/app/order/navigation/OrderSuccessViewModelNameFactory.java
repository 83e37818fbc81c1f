/*
 * Supplies the order-success view model's class name as a Dagger-provided string, throwing if it
 * is null.
 */
package app.order.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderSuccessViewModelNameFactory implements Factory<String> {

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(OrderSuccessViewModelNames.getViewModelClassName());
  }
}
