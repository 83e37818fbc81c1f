/*
 * Fragment-component entry point through which Hilt injects FragmentRestaurantItemsDetail. The
 * generated component implements it, so the fragment's base class can cast to it.
 */
package app.fragments.details;

import com.tordebex.customer.ui.main.restaurant_items_detail.FragmentRestaurantItemsDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentRestaurantItemsDetail.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RestaurantItemsDetailEntryPoint {
  void injectRestaurantItemsDetailFragment(FragmentRestaurantItemsDetail fragment);
}
