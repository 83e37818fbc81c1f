/*
 * Hilt entry point in the fragment component that declares one member-injection method for
 * ReservationSuccessFragment. Calling it with a fragment fills that fragment's injected fields
 * from the fragment-scoped component.
 */
package app.reservation.success;

import com.tordebex.customer.ui.main.reservation.review.ReservationSuccessFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationSuccessFragment.class
)
public interface ReservationSuccessFragmentInjector {
  void injectReservationSuccessFragment(ReservationSuccessFragment reservationSuccessFragment);
}
