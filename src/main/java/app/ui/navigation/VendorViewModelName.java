/*
 * Supplies one fixed, fully qualified view model class name as a string.
 */
package app.ui.navigation;

public abstract class VendorViewModelName {
    public static String viewModelClassName() {
        return "com.tordebex.customer.ui.main.home.vendor.information.VendorInformationViewModel";
    }
}
