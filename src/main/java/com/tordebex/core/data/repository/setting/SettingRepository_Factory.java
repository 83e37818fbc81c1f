/*
 * Supplies SettingRepository objects to Dagger, built from an AuthenticatorApiInterface taken from
 * a provider. create stores the provider, get resolves it and delegates to newInstance, and since
 * nothing is cached each get returns a fresh repository.
 */
package com.tordebex.core.data.repository.setting;

import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<AuthenticatorApiInterface> authenticatorApiInterfaceProvider;

  public SettingRepository_Factory(
      Provider<AuthenticatorApiInterface> authenticatorApiInterfaceProvider) {
    this.authenticatorApiInterfaceProvider = authenticatorApiInterfaceProvider;
  }

  @Override
  public SettingRepository get() {
    // The authenticator interface is requested from its provider only at this point, never during
    // factory construction.
    return newInstance(authenticatorApiInterfaceProvider.get());
  }

  public static SettingRepository_Factory create(
      Provider<AuthenticatorApiInterface> authenticatorApiInterfaceProvider) {
    return new SettingRepository_Factory(authenticatorApiInterfaceProvider);
  }

  public static SettingRepository newInstance(
      AuthenticatorApiInterface authenticatorApiInterface) {
    // The only place the repository constructor is called; get routes through it as well.
    return new SettingRepository(authenticatorApiInterface);
  }
}
