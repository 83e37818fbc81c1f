/*
 * Hilt entry point installed in the fragment component. The component implements it, and its
 * single method injects dependencies into a ReservationDetailReviewFragment when that fragment is
 * attached.
 */
package app.reservation.injection;

import com.tordebex.customer.ui.main.reservation.restaurant_detail.review.ReservationDetailReviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationDetailReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReservationDetailReviewEntryPoint {
  void injectReservationDetailReviewFragment(ReservationDetailReviewFragment fragment);
}
