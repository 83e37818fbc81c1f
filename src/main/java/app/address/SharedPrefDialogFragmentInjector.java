/*
 * Sets a given SharedPrefHelper on an AddressConfirmationDialog's sharedPrefHelper field, which
 * has to be visible from this package.
 */
package app.address;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class SharedPrefDialogFragmentInjector implements MembersInjector<AddressConfirmationDialog> {
  public static void injectSharedPrefHelper(AddressConfirmationDialog dialog, SharedPrefHelper sharedPrefHelper) {
    dialog.sharedPrefHelper = sharedPrefHelper;
  }
}
