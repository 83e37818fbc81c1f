/*
 * Writes a given SharedPrefHelper into an EventSelectionDialog's sharedPrefHelper field, which
 * must be accessible within this package.
 */
package app.address;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class DialogFragmentWithPrefsInjector implements MembersInjector<EventSelectionDialog> {
  public static void injectSharedPrefHelper(EventSelectionDialog dialog, SharedPrefHelper sharedPrefHelper) {
    dialog.sharedPrefHelper = sharedPrefHelper;
  }
}
