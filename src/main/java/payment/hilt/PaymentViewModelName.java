/*
 * Returns the payment view model's fully qualified class name as a constant key.
 */
package payment.hilt;

public abstract class PaymentViewModelName {
   public static String getViewModelName() {
      return "com.tordebex.customer.ui.main.order.payment.PaymentViewModel";
   }
}
