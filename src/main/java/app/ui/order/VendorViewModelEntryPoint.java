/*
 * Hilt entry point in the fragment component through which HiltVendorDetailFragment injects a
 * CuisineFilterFragment.
 */
package app.ui.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = CuisineFilterFragment.class
)
@GeneratedEntryPoint
public interface VendorViewModelEntryPoint {
    // Invoked once per fragment, from injectFragment on its first attach.
    void injectViewModel(CuisineFilterFragment fragment);
}
