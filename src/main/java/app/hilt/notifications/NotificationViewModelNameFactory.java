/*
 * Returns the holder's NotificationViewModel class name after a non-null check that fails on null.
 */
package app.hilt.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationViewModelNameFactory implements Factory<String> {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModelNameHolder.getViewModelName());
  }
}
