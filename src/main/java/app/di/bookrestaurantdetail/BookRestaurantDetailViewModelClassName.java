/*
 * Holds, as a plain string, the fully qualified class name of the table-booking restaurant detail
 * view model.
 */
package app.di.bookrestaurantdetail;

public abstract class BookRestaurantDetailViewModelClassName {
  public static String getViewModelName() {
    return "com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailViewModel";
  }
}
