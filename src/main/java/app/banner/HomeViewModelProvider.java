/*
 * Dagger factory helper that returns the home view model's class name, checked non-null as a
 * provides result.
 */
package app.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeViewModelProvider implements Factory {
    public static String provideClassName() {
        return Preconditions.checkNotNullFromProvides(HomeViewModelName.getClassName());
    }
}
