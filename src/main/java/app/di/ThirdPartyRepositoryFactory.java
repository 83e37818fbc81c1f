/*
 * Builds the third-party repository around the injected third-party API by delegating to
 * NetworkModule.INSTANCE. A null module result throws at provision time instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.third_party.ThirdPartyInterface;
import com.tordebex.core.data.repository.third_party.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThirdPartyRepositoryFactory implements Factory<ThirdPartyRepository> {
  public static ThirdPartyRepository provideThirdPartyRepository(ThirdPartyInterface tpi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThirdPartyRepository(tpi));
  }
}
