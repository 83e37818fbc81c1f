/*
 * Builds ThirdPartyRepository objects for Dagger from a provider of ThirdPartyInterface. create
 * wraps the provider, get resolves it and calls newInstance, and with no caching each call returns
 * a different repository.
 */
package com.tordebex.core.data.repository.third_party;

import com.tordebex.core.data.remote.third_party.ThirdPartyInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyRepository_Factory implements Factory<ThirdPartyRepository> {
  private final Provider<ThirdPartyInterface> thirdPartyInterfaceProvider;

  public ThirdPartyRepository_Factory(
      Provider<ThirdPartyInterface> thirdPartyInterfaceProvider) {
    this.thirdPartyInterfaceProvider = thirdPartyInterfaceProvider;
  }

  @Override
  public ThirdPartyRepository get() {
    // Resolution happens per call, keeping the interface unrequested until a repository is wanted.
    return newInstance(thirdPartyInterfaceProvider.get());
  }

  public static ThirdPartyRepository_Factory create(
      Provider<ThirdPartyInterface> thirdPartyInterfaceProvider) {
    return new ThirdPartyRepository_Factory(thirdPartyInterfaceProvider);
  }

  public static ThirdPartyRepository newInstance(ThirdPartyInterface thirdPartyInterface) {
    // Constructs the repository straight from a ThirdPartyInterface with no provider involved.
    return new ThirdPartyRepository(thirdPartyInterface);
  }
}
