/*
 * Hilt entry point installed in the fragment component, which implements this interface so that an
 * AllowNotificationFragment instance gets its injected members filled through
 * injectAllowNotificationFragment.
 */
package app.nav.getstarted;

import com.tordebex.customer.ui.main.app_intro.AllowNotificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllowNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllowNotificationFragmentEntryPoint {
  void injectAllowNotificationFragment(AllowNotificationFragment allowNotificationFragment);
}
