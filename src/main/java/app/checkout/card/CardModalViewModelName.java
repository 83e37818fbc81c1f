/*
 * Returns the card modal view model's fully qualified class name as a constant key.
 */
package app.checkout.card;

public abstract class CardModalViewModelName {
   public static String getViewModelName() {
      return "com.tordebex.customer.ui.main.checkout.modal.CardModalViewModel";
   }
}
