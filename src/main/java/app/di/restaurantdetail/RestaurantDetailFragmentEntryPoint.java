/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the fields of
 * the reservation-flow restaurant detail fragment.
 */
package app.di.restaurantdetail;

import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationRestaurantDetailFragment.class
)
@GeneratedEntryPoint
public interface RestaurantDetailFragmentEntryPoint {
  /**
   * The parameter is the reservation.restaurant_detail fragment, a different class from the
   * bookTable_restaurant_detail one with the same simple name.
   */
  void injectRestaurantDetailFragment(
      ReservationRestaurantDetailFragment reservationRestaurantDetailFragment);
}
