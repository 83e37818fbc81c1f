/*
 * Fragment-component entry point that HiltFragmentBaseAlt.injectDependencies uses to inject an
 * UpcomingReservationsFragment.
 */
package app.ui.reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpcomingReservationsFragment.class
)
public interface SecondaryContentEntryPoint {
  /**
   * Called with the fragment itself on its first attach; later attaches skip it.
   */
  void injectUpcomingReservations(UpcomingReservationsFragment upcomingReservationsFragment);
}
