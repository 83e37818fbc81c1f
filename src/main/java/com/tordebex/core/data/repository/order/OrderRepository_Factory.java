/*
 * Builds OrderRepository objects for Dagger from two providers, one for OrderApiInterface and one
 * for SharedPrefHelper. The constructor and create only store the providers; get resolves both and
 * hands them to newInstance, which calls the repository constructor. No instance is kept, so every
 * get returns a new repository.
 */
package com.tordebex.core.data.repository.order;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.order.OrderApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderApiInterface> orderApiInterfaceProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public OrderRepository_Factory(Provider<OrderApiInterface> orderApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.orderApiInterfaceProvider = orderApiInterfaceProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public OrderRepository get() {
    // Arguments follow the constructor's order, API interface first and preference helper second,
    // and both providers are resolved again on each call.
    return newInstance(orderApiInterfaceProvider.get(), sharedPrefHelperProvider.get());
  }

  public static OrderRepository_Factory create(
      Provider<OrderApiInterface> orderApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new OrderRepository_Factory(orderApiInterfaceProvider, sharedPrefHelperProvider);
  }

  public static OrderRepository newInstance(OrderApiInterface orderApiInterface,
      SharedPrefHelper sharedPrefHelper) {
    // Lets callers construct the repository from dependencies they already hold, bypassing both
    // providers.
    return new OrderRepository(orderApiInterface, sharedPrefHelper);
  }
}
