/*
 * Fragment-component entry point that Hilt uses to inject the members of PrivacyFragment.
 */
package app.account.navigation2;

import com.tordebex.customer.ui.main.auth.PrivacyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Records PrivacyFragment as the class this generated interface belongs to.
 */
@OriginatingElement(
    topLevelClass = PrivacyFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PrivacyEntryPoint {
  void injectPrivacyFragment(PrivacyFragment fragment);
}
