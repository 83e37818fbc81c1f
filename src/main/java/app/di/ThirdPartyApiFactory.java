/*
 * Creates the third-party API from the given Retrofit instance through NetworkModule.INSTANCE. A
 * null result throws here instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.third_party.ThirdPartyInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ThirdPartyApiFactory implements Factory<ThirdPartyInterface> {
  public static ThirdPartyInterface provideThirdPartyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThirdPartyApi(retrofit));
  }
}
