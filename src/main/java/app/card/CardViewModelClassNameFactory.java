/*
 * Provides the card view model's class name, passing it through Dagger's non-null check for
 * provided values.
 */
package app.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardViewModelClassNameFactory implements Factory {
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(CardViewModelName.getClassName());
  }
}
