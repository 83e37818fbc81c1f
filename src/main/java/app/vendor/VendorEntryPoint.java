/*
 * Hilt entry point, installed in the fragment component, that injects members into a
 * VendorFragment.
 */
package app.vendor;

import com.tordebex.customer.ui.main.home.vendor.VendorFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VendorFragment.class
)
public interface VendorEntryPoint {
  /**
   * Fills the given fragment's injected fields from the fragment component that implements this
   * interface.
   */
  void injectVendor(VendorFragment vendorFragment);
}
