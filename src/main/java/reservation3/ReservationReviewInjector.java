/*
 * Hilt entry point installed in the fragment component. Because the component implements this
 * interface, it can be cast to this type to inject the members of ReservationUserReviewFragment.
 */
package reservation3;

import com.tordebex.customer.ui.main.reservation_history.review.ReservationUserReviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationUserReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationReviewInjector {
  void injectReservationReviewFragment(ReservationUserReviewFragment reservationUserReviewFragment);
}
