/*
 * Returns the fully qualified class name of the checkout view model.
 */
package app.checkout.directions;

public abstract class CheckoutViewModelNames {

  public static String getViewModelClassName(){
    return "com.tordebex.customer.ui.main.checkout.CheckoutViewModel";
  }
}
