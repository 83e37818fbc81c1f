/*
 * Returns RestaurantDetailViewModelClassName's name after a non-null check that a literal always
 * passes.
 */
package app.di.restaurantdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RestaurantDetailViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RestaurantDetailViewModelClassName.getViewModelName());
  }
}
