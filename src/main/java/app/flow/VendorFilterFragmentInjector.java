/*
 * Hilt entry point for the fragment component; the component implements it, and inject on a
 * VendorFilterFragment populates that fragment's injected members.
 */
package app.flow;

import com.tordebex.customer.ui.main.home.filter.VendorFilterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VendorFilterFragment.class)
public interface VendorFilterFragmentInjector {
  void inject(VendorFilterFragment vendorFilterFragment);
}
