/*
 * Declares the injection method that the fragment component offers for EventSelectionDialog, which
 * DialogFragmentBase invokes once on attach.
 */
package app.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventSelectionDialog.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface DialogFragmentWithPrefsEntryPoint {
  void inject(EventSelectionDialog eventSelectionDialog);
}
