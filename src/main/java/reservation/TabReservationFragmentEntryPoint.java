/*
 * Declares the Hilt fragment-component entry point through which the generated component injects
 * the members of a ReservationTabFragment.
 */
package reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationTabFragment.class
)
public interface TabReservationFragmentEntryPoint {
  void injectTabReservationFragment(ReservationTabFragment reservationTabFragment);
}
