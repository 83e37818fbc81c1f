/*
 * Returns the delivery view model's fully qualified class name as a constant key.
 */
package delivery.hilt;

public abstract class DeliveryViewModelName {
   public static String getViewModelName() {
      return "com.tordebex.customer.ui.main.order.delivery.DeliveryViewModel";
   }
}
