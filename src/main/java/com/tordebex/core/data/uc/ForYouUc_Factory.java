/*
 * Builds ForYouUc objects from a single BuilderRepo provider. create only stores the provider;
 * each get call resolves it once and hands the result to newInstance, which runs the ForYouUc
 * constructor.
 */
package com.tordebex.core.data.uc;

import com.tordebex.core.data.repository.builder.BuilderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForYouUc_Factory implements Factory<ForYouUc> {
  private final Provider<BuilderRepo> builderRepoProvider;

  public ForYouUc_Factory(Provider<BuilderRepo> builderRepoProvider) {
    this.builderRepoProvider = builderRepoProvider;
  }

  @Override
  public ForYouUc get() {
    // Returns a new ForYouUc on every call, since newInstance always calls the constructor.
    return newInstance(builderRepoProvider.get());
  }

  public static ForYouUc_Factory create(Provider<BuilderRepo> builderRepoProvider) {
    return new ForYouUc_Factory(builderRepoProvider);
  }

  public static ForYouUc newInstance(BuilderRepo builderRepo) {
    return new ForYouUc(builderRepo);
  }
}
