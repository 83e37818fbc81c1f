/*
 * Hilt entry point installed in the fragment component; Hilt uses its single method to inject
 * dependencies into AccountFragment.
 */
package app.account.navigation;

import com.tordebex.customer.ui.main.account.AccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragmentEntryPoint {
  void injectAccountFragment(AccountFragment accountFragment);
}
