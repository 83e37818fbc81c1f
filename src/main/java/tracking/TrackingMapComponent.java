/*
 * Hilt entry point installed in FragmentComponent and linked to FragmentTrackingMapDetail; the
 * component implements its one method, which fills that fragment's injected members.
 */
package tracking;

import com.tordebex.customer.ui.main.order.tracking.FragmentTrackingMapDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FragmentTrackingMapDetail.class
)
public interface TrackingMapComponent {
  void injectFragmentTrackingMapDetail(FragmentTrackingMapDetail fragment);
}
