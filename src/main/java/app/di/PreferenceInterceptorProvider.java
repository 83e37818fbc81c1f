/*
 * Provides an OkHttp Interceptor built from the PreferenceManager by delegating to NetworkModule's
 * provideAuthHeaderInterceptor; a null return throws via Dagger's check.
 */
package app.di;

import com.tordebex.library.data.manager.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public abstract class PreferenceInterceptorProvider implements Factory<Interceptor> {
  public static Interceptor providePreferenceInterceptor(PreferenceManager preferenceManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthHeaderInterceptor(preferenceManager));
  }
}
