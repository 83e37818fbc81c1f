/*
 * Hilt entry point installed in the fragment component, which implements this interface so that an
 * AllowLocationFragment instance gets its injected members filled through
 * injectAllowLocationFragment.
 */
package app.nav.getstarted;

import com.tordebex.customer.ui.main.app_intro.AllowLocationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllowLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllowLocationFragmentEntryPoint {
  void injectAllowLocationFragment(AllowLocationFragment allowLocationFragment);
}
