/*
 * Writes the shared-preferences helper into a ComposeBaseFragment's field, as a static
 * member-injection step for an existing fragment.
 */
package app.inject;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class ComposeBaseFragmentMembersInjector implements MembersInjector {
    public static void injectSharedPrefs(ComposeBaseFragment fragment, SharedPrefHelper sharedPrefHelper) {
        fragment.sharedPrefHelper = sharedPrefHelper;
    }
}
