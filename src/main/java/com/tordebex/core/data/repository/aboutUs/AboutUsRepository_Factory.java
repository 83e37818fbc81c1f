/*
 * Supplies AboutUsRepository instances to Dagger: create stores a provider of the about-us API
 * interface, and get resolves it and constructs the repository through newInstance.
 */
package com.tordebex.core.data.repository.aboutUs;

import com.tordebex.core.data.remote.aboutUs.AboutUsApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutUsRepository_Factory implements Factory<AboutUsRepository> {
  private final Provider<AboutUsApiInterface> aboutUsApiInterfaceProvider;

  public AboutUsRepository_Factory(Provider<AboutUsApiInterface> aboutUsApiInterfaceProvider) {
    this.aboutUsApiInterfaceProvider = aboutUsApiInterfaceProvider;
  }

  /**
   * Each call resolves the provider again and builds a new repository, since nothing is cached
   * here.
   */
  @Override
  public AboutUsRepository get() {
    return newInstance(aboutUsApiInterfaceProvider.get());
  }

  public static AboutUsRepository_Factory create(
      Provider<AboutUsApiInterface> aboutUsApiInterfaceProvider) {
    return new AboutUsRepository_Factory(aboutUsApiInterfaceProvider);
  }

  /**
   * Usable without any provider when the interface is already at hand.
   */
  public static AboutUsRepository newInstance(AboutUsApiInterface aboutUsApiInterface) {
    return new AboutUsRepository(aboutUsApiInterface);
  }
}
