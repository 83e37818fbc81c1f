/*
 * Hilt entry point installed in the fragment component, which implements this interface so that an
 * OrderHistoryPostReviewFragment instance gets its injected members filled through
 * injectOrderHistoryPostReviewFragment before use.
 */
package app.navargs.review;

import com.tordebex.customer.ui.main.order_history.orderHistoryDetail.review.OrderHistoryPostReviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderHistoryPostReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderHistoryPostReviewFragmentEntryPoint {
  void injectOrderHistoryPostReviewFragment(OrderHistoryPostReviewFragment orderHistoryPostReviewFragment);
}
