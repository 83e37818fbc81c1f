/*
 * Creates the order history API interface from the shared Retrofit instance through NetworkModule,
 * with Dagger's non-null check turning a null result into an exception.
 */
package app.di;

import com.tordebex.core.data.remote.order_history.OrderHistoryApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class OrderHistoryApiProvider implements Factory<OrderHistoryApiInterface> {
  public static OrderHistoryApiInterface provideOrderHistoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderHistoryApi(retrofit));
  }
}
