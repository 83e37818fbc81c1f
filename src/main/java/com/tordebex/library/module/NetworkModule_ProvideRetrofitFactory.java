/*
 * Dagger factory that assembles the unqualified Retrofit instance. get() resolves an OkHttpClient,
 * an RxJava3CallAdapterFactory, the unqualified Converter.Factory and a GsonConverterFactory from
 * four providers. It then passes them to NetworkModule.INSTANCE.provideRetrofit. Any of the
 * providers may itself be another factory in this graph, so one get() can trigger a chain of
 * construction.
 */
package com.tordebex.library.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * No qualifier is recorded, which keeps this binding separate from the MyGoogleMaps-qualified
 * Retrofit. The scope is metadata only; this class stores no Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // The four provider fields are held as given and read on every get(), never cached as values.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  private final Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider,
      Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
    this.nullOrEmptyConverterFactoryProvider = nullOrEmptyConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the providers left to right in constructor order, so a failure in an earlier
    // provider stops the later ones from being asked.
    return provideRetrofit(okHttpClientProvider.get(), rxJava3CallAdapterFactoryProvider.get(), nullOrEmptyConverterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider,
      Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, rxJava3CallAdapterFactoryProvider, nullOrEmptyConverterFactoryProvider, gsonConverterFactoryProvider);
  }

  // Static entry for callers with the four dependencies in hand. The module's result is checked,
  // and a null Retrofit is rejected.
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      RxJava3CallAdapterFactory rxJava3CallAdapterFactory,
      Converter.Factory nullOrEmptyConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, rxJava3CallAdapterFactory, nullOrEmptyConverterFactory, gsonConverterFactory));
  }
}
