/*
 * Hilt entry point installed in the fragment component, which implements this interface so that a
 * DeliveryAddressFragment instance gets its injected members filled through
 * injectDeliveryAddressFragment.
 */
package app.address.nav;

import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryAddressFragmentEntryPoint {
  void injectDeliveryAddressFragment(DeliveryAddressFragment deliveryAddressFragment);
}
