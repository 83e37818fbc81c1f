/*
 * Supplies the fully qualified class name of the vendor review ViewModel as a fixed string.
 */
package app.reservation.vendor;

public abstract class VendorReviewViewModelName {
  public static String viewModelName() {
    return "com.tordebex.customer.ui.main.home.vendor.review.VendorReviewViewModel";
  }
}
