/*
 * Hilt entry point installed in the fragment component. HiltTermsAndConditionsFragment casts its
 * component to this type to inject a TermsAndConditionsFragment instance.
 */
package app.reservation.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsAndConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsAndConditionsFragmentInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment fragment);
}
