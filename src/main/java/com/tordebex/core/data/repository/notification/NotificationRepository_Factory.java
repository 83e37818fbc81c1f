/*
 * Supplies NotificationRepository objects to Dagger by pulling a NotificationApiInterface from a
 * provider and passing it to the repository constructor. create only wraps the provider, get
 * resolves it and delegates to newInstance, and nothing is cached, so each get call builds a
 * separate repository.
 */
package com.tordebex.core.data.repository.notification;

import com.tordebex.core.data.remote.notifications.NotificationApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationApiInterface> notificationApiInterfaceProvider;

  public NotificationRepository_Factory(
      Provider<NotificationApiInterface> notificationApiInterfaceProvider) {
    this.notificationApiInterfaceProvider = notificationApiInterfaceProvider;
  }

  @Override
  public NotificationRepository get() {
    // The provider is first asked for its value here, so a null provider passed to the constructor
    // only fails, with a NullPointerException, at this call.
    return newInstance(notificationApiInterfaceProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationApiInterface> notificationApiInterfaceProvider) {
    return new NotificationRepository_Factory(notificationApiInterfaceProvider);
  }

  public static NotificationRepository newInstance(
      NotificationApiInterface notificationApiInterface) {
    // Usable directly with a ready dependency, skipping the provider.
    return new NotificationRepository(notificationApiInterface);
  }
}
