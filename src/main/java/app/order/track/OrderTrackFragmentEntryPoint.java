/*
 * Hilt entry point installed in the fragment component, giving OrderTrackFragment its member
 * injection.
 */
package app.order.track;

import com.tordebex.customer.ui.main.order_history.orderTrack.OrderTrackFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrderTrackFragmentEntryPoint {
  void injectOrderTrackFragment(OrderTrackFragment fragment);
}
