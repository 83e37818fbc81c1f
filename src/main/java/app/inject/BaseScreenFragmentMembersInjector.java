/*
 * Assigns the shared-preferences helper to a BaseScreenFragment's field, a static member-injection
 * step called with an existing fragment.
 */
package app.inject;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class BaseScreenFragmentMembersInjector implements MembersInjector {
    public static void injectSharedPrefs(BaseScreenFragment fragment, SharedPrefHelper sharedPrefHelper) {
        fragment.sharedPrefHelper = sharedPrefHelper;
    }
}
