/*
 * Declares the Hilt entry point that the fragment component uses to fill in the injected fields of
 * the table-booking restaurant detail fragment.
 */
package app.di.bookrestaurantdetail;

import com.tordebex.customer.ui.main.bookTable_restaurant_detail.ReservationRestaurantDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationRestaurantDetailFragment.class
)
@GeneratedEntryPoint
public interface BookRestaurantDetailFragmentEntryPoint {
  /**
   * The parameter is the fragment from bookTable_restaurant_detail, not the same-named fragment in
   * reservation.restaurant_detail.
   */
  void injectBookRestaurantDetailFragment(
      ReservationRestaurantDetailFragment bookRestaurantDetailFragment);
}
