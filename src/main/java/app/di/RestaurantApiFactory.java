/*
 * Creates the restaurant API from the given Retrofit instance through NetworkModule.INSTANCE.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import com.tordebex.core.data.remote.restaurant.RestaurantInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RestaurantApiFactory implements Factory<RestaurantInterface> {
  public static RestaurantInterface provideRestaurantApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestaurantApi(retrofit));
  }
}
