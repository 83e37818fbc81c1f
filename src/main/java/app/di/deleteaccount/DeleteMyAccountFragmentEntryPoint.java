/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the fields of
 * the delete-my-account settings fragment.
 */
package app.di.deleteaccount;

import com.tordebex.customer.ui.main.settings.delete_my_account.DeleteMyAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeleteMyAccountFragment.class
)
@GeneratedEntryPoint
public interface DeleteMyAccountFragmentEntryPoint {
  /**
   * FragmentComponentBase lists this interface, so the fragment component it forms provides this
   * method.
   */
  void injectDeleteMyAccountFragment(DeleteMyAccountFragment deleteMyAccountFragment);
}
