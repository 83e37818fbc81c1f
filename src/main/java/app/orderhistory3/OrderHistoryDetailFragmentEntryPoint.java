/*
 * Hilt entry point installed in the fragment component, which implements this interface so that an
 * OrderHistoryDetailFragment instance gets its injected members filled through
 * injectOrderHistoryDetailFragment before use.
 */
package app.orderhistory3;

import com.tordebex.customer.ui.main.order_history.orderHistoryDetail.OrderHistoryDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderHistoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderHistoryDetailFragmentEntryPoint {
  void injectOrderHistoryDetailFragment(OrderHistoryDetailFragment orderHistoryDetailFragment);
}
