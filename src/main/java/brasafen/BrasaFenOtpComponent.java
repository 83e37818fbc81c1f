/*
 * Hilt entry point in the fragment component; its single method fills the injected members of a
 * BrasaFenOtpVerificationFragment, the class named by OriginatingElement.
 */
package brasafen;

import com.tordebex.customer.ui.main.order.brasaFen.BrasaFenOtpVerificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BrasaFenOtpVerificationFragment.class
)
public interface BrasaFenOtpComponent {
  void injectBrasaFenOtpVerificationFragment(BrasaFenOtpVerificationFragment fragment);
}
