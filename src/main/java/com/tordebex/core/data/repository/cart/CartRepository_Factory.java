/*
 * Supplies CartRepository instances to Dagger: the stored cart API provider is resolved in get and
 * handed to the constructor through newInstance.
 */
package com.tordebex.core.data.repository.cart;

import com.tordebex.core.data.remote.cart.CartApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartApiInterface> cartApiInterfaceProvider;

  public CartRepository_Factory(Provider<CartApiInterface> cartApiInterfaceProvider) {
    this.cartApiInterfaceProvider = cartApiInterfaceProvider;
  }

  /**
   * Each call resolves the provider again and returns a new repository, so calls share no state
   * here.
   */
  @Override
  public CartRepository get() {
    return newInstance(cartApiInterfaceProvider.get());
  }

  public static CartRepository_Factory create(
      Provider<CartApiInterface> cartApiInterfaceProvider) {
    return new CartRepository_Factory(cartApiInterfaceProvider);
  }

  /**
   * Constructs the repository from an interface already in hand, with no provider involved.
   */
  public static CartRepository newInstance(CartApiInterface cartApiInterface) {
    return new CartRepository(cartApiInterface);
  }
}
