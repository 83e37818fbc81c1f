/*
 * Builds the address repository from the address API and the SharedPrefHelper by delegating to
 * NetworkModule.INSTANCE. The non-null check makes a null module result fail when the dependency
 * is provided, not later at first use.
 */
package app.di;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.address.AddressApiInterface;
import com.tordebex.core.data.repository.address.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressRepositoryFactory implements Factory<AddressRepository> {
  public static AddressRepository provideAddressRepository(AddressApiInterface addressApi,
      SharedPrefHelper sharedPrefHelper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAddressRepository(addressApi, sharedPrefHelper));
  }
}
