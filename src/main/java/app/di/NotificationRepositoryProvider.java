/*
 * Wraps the notification API interface in a notification repository through NetworkModule. Dagger
 * must resolve the Retrofit-backed API interface first, and a null repository makes the check
 * throw.
 */
package app.di;

import com.tordebex.core.data.remote.notifications.NotificationApiInterface;
import com.tordebex.core.data.repository.notification.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationRepositoryProvider implements Factory<NotificationRepository> {
  public static NotificationRepository provideNotificationRepository(
      NotificationApiInterface notificationApiInterface) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationRepository(notificationApiInterface));
  }
}
