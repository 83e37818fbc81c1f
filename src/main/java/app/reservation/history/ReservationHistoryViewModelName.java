/*
 * Returns one constant fully qualified view model class name, never null.
 */
package app.reservation.history;

public abstract class ReservationHistoryViewModelName {
 public static String viewModelName() {
    return "com.tordebex.customer.ui.main.bookTable.history.ReservationHistoryViewModel";
  }
}
