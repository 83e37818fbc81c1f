/*
 * Hilt entry point installed in the fragment component; the component implements it, so calling
 * inject with an OrderTrackListFragment fills that fragment's injected members.
 */
package app.order.track2;

import com.tordebex.customer.ui.main.order_history.track.OrderTrackListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OrderTrackListFragment.class)
public interface OrderTrackListFragmentInjector {
  void inject(OrderTrackListFragment orderTrackListFragment);
}
