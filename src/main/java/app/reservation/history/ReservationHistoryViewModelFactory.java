/*
 * Supplies the view model class name from ReservationHistoryViewModelName;
 * checkNotNullFromProvides throws NullPointerException if it were null.
 */
package app.reservation.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReservationHistoryViewModelFactory implements Factory<String> {
  public static String provideViewModelName() {
    return Preconditions.checkNotNullFromProvides(ReservationHistoryViewModelName.viewModelName());
  }
}
