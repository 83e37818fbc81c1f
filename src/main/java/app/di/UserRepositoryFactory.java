/*
 * Builds the user repository from three dependencies, the user API, the SharedPrefHelper and the
 * order API, by passing them in that order to NetworkModule.INSTANCE. A null module result throws
 * rather than being injected.
 */
package app.di;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.order.OrderApiInterface;
import com.tordebex.core.data.remote.user.UserApiInterface;
import com.tordebex.core.data.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserRepositoryFactory implements Factory<UserRepository> {
  public static UserRepository provideUserRepository(UserApiInterface uai,
      SharedPrefHelper sharedPrefHelper, OrderApiInterface oai) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserRepository(uai, sharedPrefHelper, oai));
  }
}
