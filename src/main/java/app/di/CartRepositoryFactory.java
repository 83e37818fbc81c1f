/*
 * Builds the cart repository around the injected cart API by delegating to NetworkModule.INSTANCE.
 * A null module result throws rather than being injected.
 */
package app.di;

import com.tordebex.core.data.remote.cart.CartApiInterface;
import com.tordebex.core.data.repository.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CartRepositoryFactory implements Factory<CartRepository> {
  public static CartRepository provideCartRepository(CartApiInterface cai) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartRepository(cai));
  }
}
