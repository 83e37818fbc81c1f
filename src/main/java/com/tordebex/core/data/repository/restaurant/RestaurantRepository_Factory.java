/*
 * Creates RestaurantRepository objects for Dagger by resolving a RestaurantInterface provider and
 * passing the value to the repository constructor. create holds the provider unresolved; get
 * resolves it and calls newInstance, building a new repository every time.
 */
package com.tordebex.core.data.repository.restaurant;

import com.tordebex.core.data.remote.restaurant.RestaurantInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantRepository_Factory implements Factory<RestaurantRepository> {
  private final Provider<RestaurantInterface> restaurantInterfaceProvider;

  public RestaurantRepository_Factory(Provider<RestaurantInterface> restaurantInterfaceProvider) {
    this.restaurantInterfaceProvider = restaurantInterfaceProvider;
  }

  @Override
  public RestaurantRepository get() {
    // The provider is consulted on every call, so each repository gets whatever that provider
    // returns at that moment.
    return newInstance(restaurantInterfaceProvider.get());
  }

  public static RestaurantRepository_Factory create(
      Provider<RestaurantInterface> restaurantInterfaceProvider) {
    return new RestaurantRepository_Factory(restaurantInterfaceProvider);
  }

  public static RestaurantRepository newInstance(RestaurantInterface restaurantInterface) {
    // Construction without any provider, for callers holding the interface directly.
    return new RestaurantRepository(restaurantInterface);
  }
}
