/*
 * Hilt entry point, installed in the fragment component, that injects members into a
 * ChooseCountryFragment.
 */
package app.country;

import com.tordebex.customer.ui.main.settings.country.ChooseCountryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseCountryFragment.class
)
public interface ChooseCountryEntryPoint {
  /**
   * Fills the given fragment's injected members from the fragment component that implements this
   * interface.
   */
  void injectChooseCountry(ChooseCountryFragment chooseCountryFragment);
}
