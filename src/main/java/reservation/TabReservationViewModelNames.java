/*
 * Returns the fully qualified class name of the reservation tab view model.
 */
package reservation;

public abstract class TabReservationViewModelNames {

  public static String getViewModelClassName(){
    return "com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel";
  }
}
