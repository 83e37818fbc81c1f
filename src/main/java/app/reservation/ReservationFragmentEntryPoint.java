/*
 * Hilt entry point in the fragment component; its single method fills the injected members of a
 * FragmentReservationRestaurantDetail, the class named by OriginatingElement.
 */
package app.reservation;

import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.FragmentReservationRestaurantDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FragmentReservationRestaurantDetail.class
)
public interface ReservationFragmentEntryPoint {
  // RestaurantDetailBaseFragment.injectOnce casts the fragment component to this.
  void injectFragmentReservationRestaurantDetail(FragmentReservationRestaurantDetail fragment);
}
