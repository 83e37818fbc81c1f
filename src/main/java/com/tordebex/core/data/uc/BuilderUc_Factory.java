/*
 * Builds BuilderUc objects for dependency injection from two Providers. Each get call pulls one
 * BuilderRepo and one SharedPrefHelper from them and passes both to newInstance, which calls the
 * BuilderUc constructor. The static create only stores the providers, so nothing is resolved until
 * get runs.
 */
package com.tordebex.core.data.uc;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.repository.builder.BuilderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuilderUc_Factory implements Factory<BuilderUc> {
  private final Provider<BuilderRepo> builderRepoProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public BuilderUc_Factory(Provider<BuilderRepo> builderRepoProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.builderRepoProvider = builderRepoProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public BuilderUc get() {
    return newInstance(builderRepoProvider.get(), sharedPrefHelperProvider.get());
  }

  public static BuilderUc_Factory create(Provider<BuilderRepo> builderRepoProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new BuilderUc_Factory(builderRepoProvider, sharedPrefHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a BuilderUc directly, without going
   * through the providers.
   */
  public static BuilderUc newInstance(BuilderRepo builderRepo, SharedPrefHelper sharePrefHelper) {
    return new BuilderUc(builderRepo, sharePrefHelper);
  }
}
