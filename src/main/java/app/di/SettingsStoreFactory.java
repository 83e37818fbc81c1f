/*
 * Returns an AuthInterceptor, not a settings store, built by
 * NetworkModule.INSTANCE.provideUnauthorizedInterceptor from the application Context and the
 * SharedPrefHelper. A null result throws instead of being injected.
 */
package app.di;

import android.content.Context;

import app.location.AuthInterceptor;

import com.tordebex.core.data.local.SharedPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsStoreFactory implements Factory<AuthInterceptor> {
  public static AuthInterceptor provideSettingsStore(Context applicationContext,
      SharedPrefHelper sharedPrefHelper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUnauthorizedInterceptor(applicationContext, sharedPrefHelper));
  }
}
