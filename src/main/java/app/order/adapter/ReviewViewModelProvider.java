/*
 * Exposes the review view model class name as a Dagger-provided string, passed through Dagger's
 * non-null check for provided values.
 */
package app.order.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReviewViewModelProvider implements Factory<String> {

    public static String provideViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ReviewViewModelKey.getViewModelClassName());
    }
}
