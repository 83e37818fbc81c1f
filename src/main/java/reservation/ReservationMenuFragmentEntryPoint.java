/*
 * Declares the Hilt fragment-component entry point through which the generated component performs
 * member injection on a ReservationTabFragment2.
 */
package reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationTabFragment2.class
)
public interface ReservationMenuFragmentEntryPoint {
  void injectReservationMenuFragment(ReservationTabFragment2 reservationTabFragment2);
}
