/*
 * Hilt entry point in the fragment component. SecondaryHiltFragment casts its generated component
 * to this type and calls injectFragment to inject UpcomingReservationFragment.
 */
package app.reservationhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpcomingReservationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecondaryFragmentInjector {
  void injectFragment(UpcomingReservationFragment upcomingReservationFragment);
}
