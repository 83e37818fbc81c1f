/*
 * Turns the shared Retrofit instance into the notification API interface through NetworkModule,
 * and throws via Dagger's non-null check if that module returns null.
 */
package app.di;

import com.tordebex.core.data.remote.notifications.NotificationApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class NotificationApiProvider implements Factory<NotificationApiInterface> {
  public static NotificationApiInterface provideNotificationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationApi(retrofit));
  }
}
