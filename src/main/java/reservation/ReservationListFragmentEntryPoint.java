/*
 * Declares the Hilt fragment-component entry point through which the generated component injects
 * the members of a TabReservationFragment.
 */
package reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TabReservationFragment.class
)
public interface ReservationListFragmentEntryPoint {
  void injectReservationListFragment(TabReservationFragment tabReservationFragment);
}
