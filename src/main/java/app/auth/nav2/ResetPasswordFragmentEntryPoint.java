/*
 * Hilt entry point installed in the fragment component, which implements this interface so that a
 * ResetPasswordFragment instance gets its injected members filled through
 * injectResetPasswordFragment.
 */
package app.auth.nav2;

import com.tordebex.customer.ui.main.reset_password.ResetPasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetPasswordFragmentEntryPoint {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
