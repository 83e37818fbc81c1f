/*
 * Hilt entry point, installed in the fragment component, used to inject the fields of
 * TermsFragment.
 */
package app.account.navigation2;

import com.tordebex.customer.ui.main.auth.TermsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TermsEntryPoint {
  /**
   * Implemented by the generated fragment component; the argument receives its dependencies.
   */
  void injectTermsFragment(TermsFragment fragment);
}
