/*
 * Supplies UserRepository objects to Dagger from three providers: UserApiInterface,
 * SharedPrefHelper and OrderApiInterface. The constructor and create only store them; get resolves
 * all three and passes them to newInstance, which calls the repository constructor. No instance is
 * held, so each get builds a new repository.
 */
package com.tordebex.core.data.repository.user;

import com.tordebex.core.data.local.SharedPrefHelper;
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
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApiInterface> userApiInterfaceProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<OrderApiInterface> orderApiInterfaceProvider;

  public UserRepository_Factory(Provider<UserApiInterface> userApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<OrderApiInterface> orderApiInterfaceProvider) {
    this.userApiInterfaceProvider = userApiInterfaceProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.orderApiInterfaceProvider = orderApiInterfaceProvider;
  }

  @Override
  public UserRepository get() {
    // Order matters: user API, preference helper, then order API, matching newInstance and the
    // repository constructor; the three providers are resolved left to right on every call, and a
    // null one throws a NullPointerException here.
    return newInstance(userApiInterfaceProvider.get(), sharedPrefHelperProvider.get(), orderApiInterfaceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserApiInterface> userApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<OrderApiInterface> orderApiInterfaceProvider) {
    // Arguments are forwarded in the same order the constructor expects, without resolving any
    // provider.
    return new UserRepository_Factory(userApiInterfaceProvider, sharedPrefHelperProvider, orderApiInterfaceProvider);
  }

  public static UserRepository newInstance(UserApiInterface userApiInterface,
      SharedPrefHelper sharedPrefHelper, OrderApiInterface orderApiInterface) {
    // Lets callers build the repository from three dependencies they already hold, bypassing every
    // provider.
    return new UserRepository(userApiInterface, sharedPrefHelper, orderApiInterface);
  }
}
