/*
 * Dagger factory that makes a PreferenceManager from the SharedPrefHelper its provider returns at
 * call time.
 */
package com.tordebex.library.data.manager;

import com.tordebex.library.data.SharedPrefHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here only as metadata; the factory keeps nothing, so each get()
 * builds a fresh PreferenceManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public PreferenceManager_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public PreferenceManager get() {
    // Asks the provider for a SharedPrefHelper on every call and hands it to newInstance, which
    // passes it straight to the constructor.
    return newInstance(sharedPrefHelperProvider.get());
  }

  public static PreferenceManager_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new PreferenceManager_Factory(sharedPrefHelperProvider);
  }

  public static PreferenceManager newInstance(SharedPrefHelper sharedPrefHelper) {
    return new PreferenceManager(sharedPrefHelper);
  }
}
