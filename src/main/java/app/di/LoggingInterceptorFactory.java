/*
 * Supplies an OkHttp HttpLoggingInterceptor from NetworkModule.INSTANCE. It needs no dependencies,
 * and a null result throws instead of being injected.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }
}
