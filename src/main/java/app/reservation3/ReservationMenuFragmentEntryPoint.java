/*
 * Hilt entry point installed in the fragment component for ReservationMenuFragment. Calling inject
 * lets the component supply the dependencies of that fragment.
 */
package app.reservation3;

import com.tordebex.customer.ui.main.reservation.restaurant_detail.menu.ReservationMenuFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ReservationMenuFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ReservationMenuFragmentEntryPoint {
  void inject(ReservationMenuFragment fragment);
}
