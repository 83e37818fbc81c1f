/*
 * Hilt entry point installed in the fragment component, which implements it so that an
 * AppIntroFragment can have its injected members filled by injectAppIntroFragment.
 */
package app.nav.getstarted;

import com.tordebex.customer.ui.main.app_intro.AppIntroFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppIntroFragmentEntryPoint {
  void injectAppIntroFragment(AppIntroFragment appIntroFragment);
}
