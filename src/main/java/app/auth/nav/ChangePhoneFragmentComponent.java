package app.auth.nav;

import com.tordebex.customer.ui.main.account.mobile.ChangePhoneFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; each ChangePhoneFragment instance is injected through this method.
 */
@OriginatingElement(
    topLevelClass = ChangePhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePhoneFragmentComponent {
  void injectChangePhoneFragment(ChangePhoneFragment changePhoneFragment);
}
