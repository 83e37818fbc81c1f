/*
 * Supplies the reservation tab view model's class name as a Dagger-provided string, throwing if it
 * is null.
 */
package reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TabReservationViewModelNameFactory implements Factory<String> {

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(TabReservationViewModelNames.getViewModelClassName());
  }
}
