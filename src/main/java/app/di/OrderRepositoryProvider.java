/*
 * Builds the order repository from two dependencies, the order API interface and the
 * shared-preferences helper, by passing both to NetworkModule. Dagger's non-null check throws if
 * the module returns null.
 */
package app.di;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.order.OrderApiInterface;
import com.tordebex.core.data.repository.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderRepositoryProvider implements Factory<OrderRepository> {
  public static OrderRepository provideOrderRepository(OrderApiInterface orderApiInterface,
      SharedPrefHelper sharedPrefHelper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderRepository(orderApiInterface, sharedPrefHelper));
  }
}
