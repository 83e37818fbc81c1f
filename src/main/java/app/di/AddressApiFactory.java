/*
 * Creates the address API from the given Retrofit instance through NetworkModule.INSTANCE. A null
 * result from the module throws here instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.address.AddressApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AddressApiFactory implements Factory<AddressApiInterface> {
  public static AddressApiInterface provideAddressApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAddressApi(retrofit));
  }
}
