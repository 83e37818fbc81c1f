/*
 * Hilt entry point installed in the fragment component, which implements this interface so that a
 * ForgotPasswordFragment instance gets its injected members filled through
 * injectForgotPasswordFragment.
 */
package forgotpassword;

import com.tordebex.customer.ui.main.forgot_password.ForgotPasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordFragmentEntryPoint {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
