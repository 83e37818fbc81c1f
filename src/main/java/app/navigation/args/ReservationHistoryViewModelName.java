/*
 * Returns the reservation history view model's fully qualified class name as a key.
 */
package app.navigation.args;

public abstract class ReservationHistoryViewModelName {
   public static String getViewModelName() {
      return "com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel";
   }
}
