/*
 * Assigns a supplied SharedPrefHelper to a SavedAddressSheet's sharedPrefHelper field, which must
 * be visible from this package.
 */
package app.address;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class BottomSheetFragmentSharedPrefInjector implements MembersInjector<SavedAddressSheet> {
  public static void injectSharedPrefHelper(SavedAddressSheet sheet, SharedPrefHelper sharedPrefHelper) {
    sheet.sharedPrefHelper = sharedPrefHelper;
  }
}
