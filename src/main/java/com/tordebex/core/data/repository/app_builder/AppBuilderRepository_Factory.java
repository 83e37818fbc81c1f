/*
 * Supplies AppBuilderRepository instances to Dagger: create wraps a provider of the app builder
 * interface, get resolves it on each call and newInstance hands it to the constructor.
 */
package com.tordebex.core.data.repository.app_builder;

import com.tordebex.core.data.remote.app_builder.AppBuilderInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppBuilderRepository_Factory implements Factory<AppBuilderRepository> {
  private final Provider<AppBuilderInterface> appBuilderInterfaceProvider;

  public AppBuilderRepository_Factory(
      Provider<AppBuilderInterface> appBuilderInterfaceProvider) {
    this.appBuilderInterfaceProvider = appBuilderInterfaceProvider;
  }

  /**
   * No instance is kept between calls, so each invocation resolves the provider and constructs a
   * fresh repository.
   */
  @Override
  public AppBuilderRepository get() {
    return newInstance(appBuilderInterfaceProvider.get());
  }

  public static AppBuilderRepository_Factory create(
      Provider<AppBuilderInterface> appBuilderInterfaceProvider) {
    return new AppBuilderRepository_Factory(appBuilderInterfaceProvider);
  }

  /**
   * Lets callers construct the repository directly from an already resolved interface.
   */
  public static AppBuilderRepository newInstance(AppBuilderInterface appBuilderInterface) {
    return new AppBuilderRepository(appBuilderInterface);
  }
}
