/*
 * Hilt entry point in the fragment component; its single method, when called with a
 * VerificationFragment, fills that fragment's injected fields from the fragment-scoped component.
 */
package app.verification;

import com.tordebex.customer.ui.main.verification.VerificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerificationFragment.class
)
public interface VerificationFragmentInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
