/*
 * Dagger factory helper that returns the order track view model's class name after a non-null
 * check.
 */
package app.order.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderTrackViewModelProvider implements Factory {
	public static String provideClassName() {
		return Preconditions.checkNotNullFromProvides(OrderTrackViewModelName.getClassName());
	}
}
