/*
 * Creates the order API interface from the shared Retrofit instance through NetworkModule;
 * Dagger's non-null check throws if nothing is returned.
 */
package app.di;

import com.tordebex.core.data.remote.order.OrderApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class OrderApiProvider implements Factory<OrderApiInterface> {
  public static OrderApiInterface provideOrderApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderApi(retrofit));
  }
}
