/*
 * Hilt entry point in the fragment component. HiltFragmentBase casts its generated component to
 * this type to inject CountryPickerDialog.
 */
package fragment.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryPickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void injectFragment(CountryPickerDialog countryPickerDialog);
}
