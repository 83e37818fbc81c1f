/*
 * Supplies CheckoutRepoImpl instances to Dagger from five providers: the order, address, cart and
 * user API interfaces plus the shared preference helper. Create stores the providers unresolved,
 * get resolves each one, and newInstance passes the five values to the constructor. Arguments are
 * matched by position, so get, newInstance and the constructor all share one parameter order.
 */
package com.tordebex.core.data.repository.checkout;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.address.AddressApiInterface;
import com.tordebex.core.data.remote.cart.CartApiInterface;
import com.tordebex.core.data.remote.order.OrderApiInterface;
import com.tordebex.core.data.remote.user.UserApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepoImpl_Factory implements Factory<CheckoutRepoImpl> {
  private final Provider<OrderApiInterface> orderApiInterfaceProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<AddressApiInterface> addressApiInterfaceProvider;

  private final Provider<CartApiInterface> cartApiInterfaceProvider;

  private final Provider<UserApiInterface> userApiInterfaceProvider;

  /**
   * Keeping providers instead of values delays resolving the five dependencies until a repository
   * is actually requested.
   */
  public CheckoutRepoImpl_Factory(Provider<OrderApiInterface> orderApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AddressApiInterface> addressApiInterfaceProvider,
      Provider<CartApiInterface> cartApiInterfaceProvider,
      Provider<UserApiInterface> userApiInterfaceProvider) {
    this.orderApiInterfaceProvider = orderApiInterfaceProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.addressApiInterfaceProvider = addressApiInterfaceProvider;
    this.cartApiInterfaceProvider = cartApiInterfaceProvider;
    this.userApiInterfaceProvider = userApiInterfaceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are resolved in sequence: order
   * interface, helper, address, cart, then user. If one of them throws, the later providers are
   * never called and no repository is built.
   */
  @Override
  public CheckoutRepoImpl get() {
    return newInstance(orderApiInterfaceProvider.get(), sharedPrefHelperProvider.get(), addressApiInterfaceProvider.get(), cartApiInterfaceProvider.get(), userApiInterfaceProvider.get());
  }

  public static CheckoutRepoImpl_Factory create(
      Provider<OrderApiInterface> orderApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<AddressApiInterface> addressApiInterfaceProvider,
      Provider<CartApiInterface> cartApiInterfaceProvider,
      Provider<UserApiInterface> userApiInterfaceProvider) {
    return new CheckoutRepoImpl_Factory(orderApiInterfaceProvider, sharedPrefHelperProvider, addressApiInterfaceProvider, cartApiInterfaceProvider, userApiInterfaceProvider);
  }

  /**
   * Callable with values that are already resolved, bypassing the providers entirely, for example
   * when the five dependencies are built by hand.
   */
  public static CheckoutRepoImpl newInstance(OrderApiInterface orderApiInterface,
      SharedPrefHelper sharedPrefHelper, AddressApiInterface addressApiInterface,
      CartApiInterface cartApiInterface, UserApiInterface userApiInterface) {
    return new CheckoutRepoImpl(orderApiInterface, sharedPrefHelper, addressApiInterface, cartApiInterface, userApiInterface);
  }
}
