/*
 * Supplies the fully qualified DeliveryAddressViewModel class name as a constant string.
 */
package app.address.nav;

public abstract class DeliveryAddressViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel";
  }
}
