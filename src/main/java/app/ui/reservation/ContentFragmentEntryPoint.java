/*
 * Fragment-component entry point that HiltFragmentBase.injectDependencies uses to inject a
 * ReservationHistoryFragment2.
 */
package app.ui.reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationHistoryFragment2.class
)
public interface ContentFragmentEntryPoint {
  /**
   * Receives the fragment itself, once per instance, from its first attach.
   */
  void injectContent(ReservationHistoryFragment2 reservationHistoryFragment2);
}
