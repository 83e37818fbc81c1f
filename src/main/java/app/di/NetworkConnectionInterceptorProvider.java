/*
 * Provides the network connection interceptor by passing the Android Context to NetworkModule;
 * Dagger's non-null check throws if the module returns null.
 */
package app.di;

import android.content.Context;

import com.tordebex.core.ext.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkConnectionInterceptorProvider implements Factory<NetworkConnectionInterceptor> {
  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkConnectionInterceptor(context));
  }
}
