/*
 * Exposes the account view model class name as a Dagger-provided string, passed through Dagger's
 * non-null check for provided values.
 */
package app.account.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountViewModelProvider implements Factory<String> {

    public static String provideViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(AccountViewModelKey.getViewModelClassName());
    }
}
