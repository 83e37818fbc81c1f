/*
 * Builds HomeUc objects from a HomeRepo provider. create stores the provider, and each get
 * resolves it and passes the repository to newInstance.
 */
package com.tordebex.core.data.uc;

import com.tordebex.core.data.repository.home.HomeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeUc_Factory implements Factory<HomeUc> {
  private final Provider<HomeRepo> homeRepoProvider;

  public HomeUc_Factory(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public HomeUc get() {
    return newInstance(homeRepoProvider.get());
  }

  public static HomeUc_Factory create(Provider<HomeRepo> homeRepoProvider) {
    return new HomeUc_Factory(homeRepoProvider);
  }

  /**
   * Constructs HomeUc directly from an existing repository, with no provider involved, so each
   * call yields a separate object.
   */
  public static HomeUc newInstance(HomeRepo homeRepo) {
    return new HomeUc(homeRepo);
  }
}
