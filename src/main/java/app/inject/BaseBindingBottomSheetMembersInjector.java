/*
 * Sets the shared-preferences helper field on a BaseBindingBottomSheet, as a static
 * member-injection helper called with an existing instance.
 */
package app.inject;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class BaseBindingBottomSheetMembersInjector implements MembersInjector {
    public static void injectSharedPrefs(BaseBindingBottomSheet dialog, SharedPrefHelper sharedPrefHelper) {
        dialog.sharedPrefHelper = sharedPrefHelper;
    }
}
