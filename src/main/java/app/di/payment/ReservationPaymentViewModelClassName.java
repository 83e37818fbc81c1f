/*
 * Holds the fully qualified class name of the reservation payment view model as a string.
 */
package app.di.payment;

public abstract class ReservationPaymentViewModelClassName {
  public static String getViewModelName() {
    return "com.tordebex.customer.ui.main.bookTable.payment.ReservationPaymentViewModel";
  }
}
