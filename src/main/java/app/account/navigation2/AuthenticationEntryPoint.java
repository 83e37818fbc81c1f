/*
 * Hilt entry point in the fragment component that supplies member injection for
 * AuthenticationFragment.
 */
package app.account.navigation2;

import com.tordebex.customer.ui.main.auth.AuthenticationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AuthenticationEntryPoint {
  void injectAuthenticationFragment(AuthenticationFragment fragment);
}
