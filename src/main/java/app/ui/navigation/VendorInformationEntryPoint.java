/*
 * Hilt entry point installed in the fragment component that exposes member injection for
 * VendorInformationFragment.
 */
package app.ui.navigation;

import com.tordebex.customer.ui.main.home.vendor.information.VendorInformationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = VendorInformationFragment.class
)
@GeneratedEntryPoint
public interface VendorInformationEntryPoint {
    // Takes the fragment whose injectable members the fragment component fills in.
    void injectVendorInformation(VendorInformationFragment fragment);
}
