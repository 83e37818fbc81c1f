package app.auth.nav;

import com.tordebex.customer.ui.main.account.mobile.MobileVerificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; each MobileVerificationFragment instance is injected through this method.
 */
@OriginatingElement(
    topLevelClass = MobileVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileVerificationFragmentComponent {
  void injectMobileVerificationFragment(MobileVerificationFragment mobileVerificationFragment);
}
