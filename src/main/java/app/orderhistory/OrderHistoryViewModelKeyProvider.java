package app.orderhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the order history view model key, checked to be non-null.
 */
public abstract class OrderHistoryViewModelKeyProvider implements Factory {
  /**
   * The null check always passes because the value is a string constant.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryViewModelName.getViewModelClassName());
  }
}
