/*
 * Hilt entry point, installed in the fragment component, through which AccountDetailFragment gets
 * its injected fields.
 */
package app.account.navigation2;

import com.tordebex.customer.ui.main.auth.AccountDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountDetailEntryPoint {
  void injectAccountDetailFragment(AccountDetailFragment fragment);
}
