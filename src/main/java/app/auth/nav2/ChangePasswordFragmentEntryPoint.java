/*
 * Hilt entry point installed in the fragment component, which implements this interface so that a
 * ChangePasswordFragment instance gets its injected members filled through
 * injectChangePasswordFragment.
 */
package app.auth.nav2;

import com.tordebex.customer.ui.main.reset_password.ChangePasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragmentEntryPoint {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
