/*
 * Sets the shared-preferences helper field on a SimpleBindingBottomSheet, as a static
 * member-injection helper called with an existing instance.
 */
package app.inject;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class SimpleBindingBottomSheetMembersInjector implements MembersInjector {
    public static void injectSharedPrefs(SimpleBindingBottomSheet dialog, SharedPrefHelper sharedPrefHelper) {
        dialog.sharedPrefHelper = sharedPrefHelper;
    }
}
