/*
 * Returns the fully qualified CartViewModel class name as a constant string.
 */
package app.session;

public abstract class CartViewModelClassName {
  public static String className() {
    return "com.tordebex.customer.ui.main.cart.CartViewModel";
  }
}
