/*
 * Assembles the OkHttp client from a response cache and six interceptors by forwarding them all to
 * NetworkModule. The interceptors cover connectivity, logging, auth, maintenance, Chucker
 * inspection and a separately supplied account-deleted interceptor.
 */
package app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.tordebex.core.ext.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.location.AuthInterceptor;
import app.location.MaintenanceInterceptor;

public abstract class OkHttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(Cache cache,
      NetworkConnectionInterceptor networkConnectionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, AuthInterceptor authInterceptor,
      MaintenanceInterceptor maintenanceInterceptor, ChuckerInterceptor chuckerInterceptor,
      Interceptor accountDeletedInterceptor) {
    // If NetworkModule returns a null client, Dagger's checkNotNullFromProvides rejects it here
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(cache, networkConnectionInterceptor, httpLoggingInterceptor, authInterceptor, maintenanceInterceptor, chuckerInterceptor, accountDeletedInterceptor));
  }
}
