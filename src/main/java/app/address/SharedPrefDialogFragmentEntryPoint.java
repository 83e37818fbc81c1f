/*
 * Declares the injection method that the fragment component exposes for AddressConfirmationDialog,
 * which PrefsDialogFragmentBase calls once on attach.
 */
package app.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressConfirmationDialog.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface SharedPrefDialogFragmentEntryPoint {
  void inject(AddressConfirmationDialog addressConfirmationDialog);
}
