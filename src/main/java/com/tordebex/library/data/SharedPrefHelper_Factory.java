/*
 * Dagger factory that builds SharedPrefHelper from an RxSharedPreferences and an application
 * Context, each fetched from its provider at the moment get() runs.
 */
package com.tordebex.library.data;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier are recorded as metadata only; this class holds no instance, so every
 * get() call constructs a new SharedPrefHelper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefHelper_Factory implements Factory<SharedPrefHelper> {
  private final Provider<RxSharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public SharedPrefHelper_Factory(Provider<RxSharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefHelper get() {
    // Each call queries both providers again, preferences first and then context, matching the
    // constructor's argument order.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SharedPrefHelper_Factory create(
      Provider<RxSharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new SharedPrefHelper_Factory(sharedPreferencesProvider, contextProvider);
  }

  // Static path for callers that already hold both dependencies; it bypasses the providers
  // entirely.
  public static SharedPrefHelper newInstance(RxSharedPreferences sharedPreferences,
      Context context) {
    return new SharedPrefHelper(sharedPreferences, context);
  }
}
