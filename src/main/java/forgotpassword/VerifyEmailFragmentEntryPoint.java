/*
 * Hilt entry point installed in the fragment component, which implements it so that a
 * VerifyEmailFragment can have its injected members filled by injectVerifyEmailFragment.
 */
package forgotpassword;

import com.tordebex.customer.ui.main.forgot_password.VerifyEmailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyEmailFragmentEntryPoint {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
