/*
 * Declares a Hilt entry point, installed in the fragment component, through which the generated
 * component injects the members of an OrderSuccessFragment.
 */
package app.order.navigation;

import com.tordebex.customer.ui.main.order.OrderSuccessFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderSuccessFragment.class
)
public interface OrderSuccessFragmentEntryPoint {
  void injectOrderSuccessFragment(OrderSuccessFragment orderSuccessFragment);
}
