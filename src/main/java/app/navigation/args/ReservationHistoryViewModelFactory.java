/*
 * Provides the reservation history view model name as a string, throwing if the name is null.
 */
package app.navigation.args;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReservationHistoryViewModelFactory implements Factory {
   public static String getViewModelName() {
      return Preconditions.checkNotNullFromProvides(ReservationHistoryViewModelName.getViewModelName());
   }
}
