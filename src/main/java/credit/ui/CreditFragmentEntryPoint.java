package credit.ui;

import com.tordebex.customer.ui.main.lugCredit.LugCreditFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; each LugCreditFragment instance is injected through this method.
 */
@OriginatingElement(
    topLevelClass = LugCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditFragmentEntryPoint {
  void injectLugCreditFragment(LugCreditFragment lugCreditFragment);
}
