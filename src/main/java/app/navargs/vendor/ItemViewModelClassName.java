/*
 * Supplies the fully qualified ItemViewModel class name as a constant string.
 */
package app.navargs.vendor;

public abstract class ItemViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.restaurant_items.ItemViewModel";
  }
}
