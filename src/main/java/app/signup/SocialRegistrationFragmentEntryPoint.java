/*
 * Declares a Hilt entry point, installed in the fragment component, through which a
 * SocialRegistrationFragment obtains its injected dependencies.
 */
package app.signup;

import com.tordebex.customer.ui.main.signup.SocialRegistrationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialRegistrationFragmentEntryPoint {
  /**
   * Called with the fragment instance to fill in its injected members.
   */
  void injectSocialRegistrationFragment(SocialRegistrationFragment fragment);
}
