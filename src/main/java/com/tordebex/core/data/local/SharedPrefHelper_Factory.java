/*
 * Builds SharedPrefHelper objects for Dagger from a preferences provider and a context provider:
 * create wraps the two providers, get resolves both and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.tordebex.core.data.local;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations only record metadata, and the factory keeps no instance, so
 * each get call yields a new helper; the Context it receives comes from the
 * ApplicationContext-qualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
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
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SharedPrefHelper_Factory create(
      Provider<RxSharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new SharedPrefHelper_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static SharedPrefHelper newInstance(RxSharedPreferences sharedPreferences,
      Context context) {
    return new SharedPrefHelper(sharedPreferences, context);
  }
}
