/*
 * Provides the card modal view model name as a string, throwing if it is null.
 */
package app.checkout.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardModalViewModelFactory implements Factory {
   public static String getViewModelName() {
      return Preconditions.checkNotNullFromProvides(CardModalViewModelName.getViewModelName());
   }
}
