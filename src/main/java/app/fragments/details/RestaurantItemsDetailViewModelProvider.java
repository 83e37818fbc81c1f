/*
 * Provides that view model class name through Dagger's non-null check, which throws only if the
 * lookup returned null.
 */
package app.fragments.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RestaurantItemsDetailViewModelProvider implements Factory {
	public static String provideClassName() {
		return Preconditions.checkNotNullFromProvides(RestaurantItemsDetailViewModelName.getClassName());
	}
}
