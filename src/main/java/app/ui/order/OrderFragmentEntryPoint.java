/*
 * Hilt entry point in the fragment component through which HiltVendorFragment injects a
 * CitySelectFragment.
 */
package app.ui.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = CitySelectFragment.class
)
@GeneratedEntryPoint
public interface OrderFragmentEntryPoint {
    // Called once per fragment, from injectFragment on its first attach.
    void injectOrderFragment(CitySelectFragment fragment);
}
