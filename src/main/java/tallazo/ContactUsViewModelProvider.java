/*
 * Exposes the contact-us view model class name as a Dagger-provided string, passed through
 * Dagger's non-null check for provided values.
 */
package tallazo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContactUsViewModelProvider implements Factory<String> {

    public static String provideViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ContactUsViewModelKey.getViewModelClassName());
    }
}
