/*
 * Hilt entry point installed in the fragment component, which implements this interface so that an
 * AddressDetailFragment instance can have its injected members filled through
 * injectAddressDetailFragment.
 */
package addressdetail;

import com.tordebex.customer.ui.main.address.addressDetail.AddressDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressDetailFragmentEntryPoint {
  void injectAddressDetailFragment(AddressDetailFragment addressDetailFragment);
}
