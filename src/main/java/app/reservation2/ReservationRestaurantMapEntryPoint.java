/*
 * Hilt entry point, installed in the fragment component, through which a
 * ReservationRestaurantMapFragment receives its injected members.
 */
package app.reservation2;

import com.tordebex.customer.ui.main.reservation.restaurant.ReservationRestaurantMapFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationRestaurantMapFragment.class
)
public interface ReservationRestaurantMapEntryPoint {
  /**
   * Fills the given map fragment's injected fields from the fragment component that implements
   * this interface.
   */
  void injectReservationRestaurantMap(
      ReservationRestaurantMapFragment reservationRestaurantMapFragment);
}
