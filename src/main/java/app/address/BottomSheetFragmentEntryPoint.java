/*
 * Declares the injection method that the fragment component exposes for SavedAddressSheet, which
 * BottomSheetFragmentBase calls once.
 */
package app.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedAddressSheet.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface BottomSheetFragmentEntryPoint {
  void inject(SavedAddressSheet bottomSheetFragment);
}
