/*
 * Creates the cart API from the given Retrofit instance through NetworkModule.INSTANCE. A null
 * result throws here instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.cart.CartApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CartApiFactory implements Factory<CartApiInterface> {
  public static CartApiInterface provideCartApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartApi(retrofit));
  }
}
