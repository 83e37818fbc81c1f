/*
 * Declares a Hilt entry point in the fragment component. HiltGuestModalFragment casts its
 * component to this type to inject a GuestModalFragment.
 */
package app.reservation.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuestModalFragmentInjector {
  void injectGuestModalFragment(GuestModalFragment fragment);
}
