/*
 * Hilt entry point installed in the fragment component, which implements it so that a
 * SetAddressFragment can have its injected members filled by injectSetAddressFragment.
 */
package app.address.nav;

import com.tordebex.customer.ui.main.address.delivery.SetAddressFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetAddressFragmentEntryPoint {
  void injectSetAddressFragment(SetAddressFragment setAddressFragment);
}
