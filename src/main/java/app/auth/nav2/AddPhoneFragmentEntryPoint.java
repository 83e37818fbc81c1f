/*
 * Hilt entry point installed in the fragment component, which implements it so that an
 * AddPhoneFragment can have its injected members filled by injectAddPhoneFragment.
 */
package app.auth.nav2;

import com.tordebex.customer.ui.main.reset_password.AddPhoneFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPhoneFragmentEntryPoint {
  void injectAddPhoneFragment(AddPhoneFragment addPhoneFragment);
}
