/*
 * Returns the fully qualified class name of the order-success view model.
 */
package app.order.navigation;

public abstract class OrderSuccessViewModelNames {

  public static String getViewModelClassName(){
    return "com.tordebex.customer.ui.main.order.OrderSuccessViewModel";
  }
}
