/*
 * Dagger factory for the unqualified Converter.Factory binding, obtained from
 * NetworkModule.INSTANCE.provideNullOrEmptyConverterFactory with no inputs.
 */
package com.tordebex.library.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

/**
 * With no qualifier, this factory serves every plain request for a Converter.Factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNullOrEmptyConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideNullOrEmptyConverterFactory();
  }

  // Hands back the single stateless instance created lazily in InstanceHolder.
  public static NetworkModule_ProvideNullOrEmptyConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The module method runs anew on every call, and a null return is rejected.
  public static Converter.Factory provideNullOrEmptyConverterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNullOrEmptyConverterFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideNullOrEmptyConverterFactoryFactory INSTANCE = new NetworkModule_ProvideNullOrEmptyConverterFactoryFactory();
  }
}
