/*
 * Returns that class name, passing it through Dagger's provides-method null check, which throws if
 * it is null.
 */
package app.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VendorViewModelNameProvider implements Factory<String> {
    public static String provideViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(VendorViewModelName.viewModelClassName());
    }
}
