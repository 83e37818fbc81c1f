/*
 * Builds the restaurant repository around the injected restaurant API by delegating to
 * NetworkModule.INSTANCE. A null module result throws at provision time instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.restaurant.RestaurantInterface;
import com.tordebex.core.data.repository.restaurant.RestaurantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RestaurantRepositoryFactory implements Factory<RestaurantRepository> {
  public static RestaurantRepository provideRestaurantRepository(RestaurantInterface api) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestaurantRepository(api));
  }
}
