/*
 * Supplies AuthenticatorRepository instances to Dagger by resolving the API interface provider and
 * passing the result to the constructor through newInstance.
 */
package com.tordebex.core.data.repository;

import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorRepository_Factory implements Factory<AuthenticatorRepository> {
  private final Provider<AuthenticatorApiInterface> apiInterfaceProvider;

  public AuthenticatorRepository_Factory(
      Provider<AuthenticatorApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  /**
   * Calls the provider anew on every invocation and caches nothing, so repeated calls give
   * distinct repository objects.
   */
  @Override
  public AuthenticatorRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static AuthenticatorRepository_Factory create(
      Provider<AuthenticatorApiInterface> apiInterfaceProvider) {
    return new AuthenticatorRepository_Factory(apiInterfaceProvider);
  }

  /**
   * Static entry point that builds the repository from an already resolved interface without
   * needing a provider.
   */
  public static AuthenticatorRepository newInstance(AuthenticatorApiInterface apiInterface) {
    return new AuthenticatorRepository(apiInterface);
  }
}
