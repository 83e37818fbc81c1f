/*
 * Wraps the order history API interface in an order history repository through NetworkModule. The
 * API argument comes from the Retrofit-based provider, and a null repository makes Dagger's check
 * throw at injection.
 */
package app.di;

import com.tordebex.core.data.remote.order_history.OrderHistoryApiInterface;
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderHistoryRepositoryProvider implements Factory<OrderHistoryRepository> {
  public static OrderHistoryRepository provideOrderHistoryRepository(
      OrderHistoryApiInterface orderHistoryApiInterface) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderHistoryRepository(orderHistoryApiInterface));
  }
}
