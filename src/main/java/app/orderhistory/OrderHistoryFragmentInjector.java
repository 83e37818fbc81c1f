/*
 * Hilt entry point installed in the fragment component. Because the component implements this
 * interface, it can be cast to this type to inject the members of OrderHistoryFragment.
 */
package app.orderhistory;

import com.tordebex.customer.ui.main.order_history.OrderHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderHistoryFragmentInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
