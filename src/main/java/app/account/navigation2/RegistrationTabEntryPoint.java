/*
 * Entry point installed in the fragment component, so that RegistrationTab, a fragment, can
 * receive Hilt member injection.
 */
package app.account.navigation2;

import com.tordebex.customer.ui.main.auth.RegistrationTab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationTab.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RegistrationTabEntryPoint {
  void injectRegistrationTab(RegistrationTab fragment);
}
