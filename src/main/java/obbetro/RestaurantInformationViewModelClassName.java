/*
 * Supplies the restaurant information view model's fully qualified class name as a string.
 */
package obbetro;

public abstract class RestaurantInformationViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.restaurant_detail.information.RestaurantInformationViewModel";
  }
}
