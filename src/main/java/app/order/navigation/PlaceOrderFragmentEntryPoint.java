/*
 * Declares a Hilt entry point, installed in the fragment component, through which the generated
 * component injects the members of a PlaceOrderFragment.
 */
package app.order.navigation;

import com.tordebex.customer.ui.main.order.PlaceOrderFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlaceOrderFragment.class
)
public interface PlaceOrderFragmentEntryPoint {
  void injectPlaceOrderFragment(PlaceOrderFragment placeOrderFragment);
}
