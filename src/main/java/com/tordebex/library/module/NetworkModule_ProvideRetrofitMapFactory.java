/*
 * Dagger factory for the Retrofit instance qualified as MyGoogleMaps. It takes the same four
 * dependencies as the unqualified Retrofit factory: an OkHttpClient, an RxJava3CallAdapterFactory,
 * a Converter.Factory and a GsonConverterFactory. It routes them to
 * NetworkModule.INSTANCE.provideRetrofitMap rather than provideRetrofit. Only the qualifier and
 * the module method differ, so the two bindings can coexist in one graph.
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
 * The MyGoogleMaps qualifier is what callers must request to receive this Retrofit rather than the
 * plain one; the Singleton scope is metadata and nothing is cached here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.tordebex.library.module.MyGoogleMaps")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitMapFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  private final Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Stores the four providers in the same order as the Retrofit factory, and create() and
  // provideRetrofitMap take them in that order too.
  public NetworkModule_ProvideRetrofitMapFactory(Provider<OkHttpClient> okHttpClientProvider,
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
    // Every call asks each provider again, in argument order, and builds a new Retrofit through
    // the module.
    return provideRetrofitMap(okHttpClientProvider.get(), rxJava3CallAdapterFactoryProvider.get(), nullOrEmptyConverterFactoryProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitMapFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider,
      Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitMapFactory(okHttpClientProvider, rxJava3CallAdapterFactoryProvider, nullOrEmptyConverterFactoryProvider, gsonConverterFactoryProvider);
  }

  // Usable without providers when the dependencies are already built. A null result from
  // provideRetrofitMap is rejected instead of returned.
  public static Retrofit provideRetrofitMap(OkHttpClient okHttpClient,
      RxJava3CallAdapterFactory rxJava3CallAdapterFactory,
      Converter.Factory nullOrEmptyConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitMap(okHttpClient, rxJava3CallAdapterFactory, nullOrEmptyConverterFactory, gsonConverterFactory));
  }
}
