/*
 * Holds the fully qualified class name of the reservation-flow restaurant detail view model.
 */
package app.di.restaurantdetail;

public abstract class RestaurantDetailViewModelClassName {
  public static String getViewModelName() {
    return "com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel";
  }
}
