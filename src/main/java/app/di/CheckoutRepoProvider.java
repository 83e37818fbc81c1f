/*
 * Supplies the checkout repository for injection. It hands the order, address, cart and user API
 * interfaces, plus the shared-preferences helper, to RepositoryFactory and returns what it builds.
 */
package app.di;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.address.AddressApiInterface;
import com.tordebex.core.data.remote.cart.CartApiInterface;
import com.tordebex.core.data.remote.order.OrderApiInterface;
import com.tordebex.core.data.remote.user.UserApiInterface;
import com.tordebex.core.data.repository.checkout.CheckoutRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckoutRepoProvider implements Factory<CheckoutRepo> {
  public static CheckoutRepo provideCheckoutRepo(OrderApiInterface orderApiInterface,
      SharedPrefHelper sharedPrefHelper, AddressApiInterface addressApiInterface,
      CartApiInterface cartApiInterface, UserApiInterface userApiInterface) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the factory returns null,
    // so a missing repository fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryFactory.INSTANCE.createCheckoutRepo(orderApiInterface, sharedPrefHelper, addressApiInterface, cartApiInterface, userApiInterface));
  }
}
