/*
 * Provides the payment view model name as a string, throwing if it is null.
 */
package payment.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentViewModelFactory implements Factory {
   public static String getViewModelName() {
      return Preconditions.checkNotNullFromProvides(PaymentViewModelName.getViewModelName());
   }
}
