/*
 * Hilt entry point installed in the fragment component, which implements it so that a
 * SelectMapFragment can have its injected members filled by injectSelectMapFragment.
 */
package addressdetail;

import com.tordebex.customer.ui.main.address.addressDetail.SelectMapFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectMapFragmentEntryPoint {
  void injectSelectMapFragment(SelectMapFragment selectMapFragment);
}
