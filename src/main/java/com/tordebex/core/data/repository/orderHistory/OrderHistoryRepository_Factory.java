/*
 * Produces OrderHistoryRepository objects for Dagger from a provider of OrderHistoryApiInterface.
 * The provider is stored at construction, resolved in get and passed to newInstance, so every get
 * call yields a separate repository.
 */
package com.tordebex.core.data.repository.orderHistory;

import com.tordebex.core.data.remote.order_history.OrderHistoryApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistoryRepository_Factory implements Factory<OrderHistoryRepository> {
  private final Provider<OrderHistoryApiInterface> orderHistoryApiInterfaceProvider;

  public OrderHistoryRepository_Factory(
      Provider<OrderHistoryApiInterface> orderHistoryApiInterfaceProvider) {
    this.orderHistoryApiInterfaceProvider = orderHistoryApiInterfaceProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // Resolving here rather than in the constructor keeps the API interface unrequested until a
    // repository is actually needed.
    return newInstance(orderHistoryApiInterfaceProvider.get());
  }

  public static OrderHistoryRepository_Factory create(
      Provider<OrderHistoryApiInterface> orderHistoryApiInterfaceProvider) {
    return new OrderHistoryRepository_Factory(orderHistoryApiInterfaceProvider);
  }

  public static OrderHistoryRepository newInstance(
      OrderHistoryApiInterface orderHistoryApiInterface) {
    // Direct construction path that needs no provider, only the API interface itself.
    return new OrderHistoryRepository(orderHistoryApiInterface);
  }
}
