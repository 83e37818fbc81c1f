/*
 * Hilt entry point installed in FragmentComponent and linked to FragmentTrackingOrder; its one
 * method, implemented by the component, fills that fragment's injected members.
 */
package tracking;

import com.tordebex.customer.ui.main.order.tracking.FragmentTrackingOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FragmentTrackingOrder.class
)
public interface TrackingOrderComponent {
  void injectFragmentTrackingOrder(FragmentTrackingOrder fragment);
}
