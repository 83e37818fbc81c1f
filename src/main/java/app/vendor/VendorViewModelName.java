/*
 * Returns one constant fully qualified view model class name, never null.
 */
package app.vendor;

public abstract class VendorViewModelName {
 public static String viewModelName() {
    return "com.tordebex.customer.ui.main.home.vendor.VendorViewModel";
  }
}
