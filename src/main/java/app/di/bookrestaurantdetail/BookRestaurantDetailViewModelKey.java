/*
 * Returns the view model name from BookRestaurantDetailViewModelClassName after a non-null check,
 * which always passes because that name is a string literal.
 */
package app.di.bookrestaurantdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BookRestaurantDetailViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BookRestaurantDetailViewModelClassName.getViewModelName());
  }
}
