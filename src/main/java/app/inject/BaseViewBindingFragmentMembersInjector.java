/*
 * Stores the shared-preferences helper into a BaseViewBindingFragment's field, a static
 * member-injection step invoked with an existing fragment instance.
 */
package app.inject;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.MembersInjector;

public abstract class BaseViewBindingFragmentMembersInjector implements MembersInjector {
    public static void injectSharedPrefs(BaseViewBindingFragment fragment, SharedPrefHelper sharedPrefHelper) {
        fragment.sharedPrefHelper = sharedPrefHelper;
    }
}
