/*
 * Hilt entry point installed in the fragment component; the component implements this interface,
 * so calling injectSocialMobileFragment with the fragment fills in its injected members.
 */
package app.auth.social;

import com.tordebex.customer.ui.main.auth.social.SocialMobileFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SocialMobileFragment.class)
public interface SocialMobileFragmentInjector {
  void injectSocialMobileFragment(SocialMobileFragment socialMobileFragment);
}
