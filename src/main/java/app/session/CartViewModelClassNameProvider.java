/*
 * Supplies the CartViewModel class name string for injection, with Dagger's non-null check applied
 * to the constant.
 */
package app.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CartViewModelClassNameProvider implements Factory<String> {
  public static String provideCartViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(CartViewModelClassName.className());
  }
}
