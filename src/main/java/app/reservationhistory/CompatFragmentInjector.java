/*
 * Hilt entry point in the fragment component. PrimaryHiltFragment casts its generated component to
 * this type and calls injectFragment to inject ReservationHistoryFragment2.
 */
package app.reservationhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationHistoryFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompatFragmentInjector {
  void injectFragment(ReservationHistoryFragment2 reservationHistoryFragment2);
}
