/*
 * Hilt entry point installed in FragmentComponent and tied by @OriginatingElement to
 * LugCreditFragment; the component implements its single method, which takes the fragment whose
 * injected members it fills.
 */
package credit;

import com.tordebex.customer.ui.main.lugCredit.LugCreditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LugCreditFragment.class
)
public interface LugCreditFragmentEntryPoint {
  void injectLugCreditFragment(LugCreditFragment fragment);
}
