/*
 * Builds the authenticator repository from the authenticator API through NetworkModule.INSTANCE.
 * Dagger calls this when the repository is requested, and a null module result throws instead of
 * being injected.
 */
package app.di;

import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface;
import com.tordebex.core.data.repository.AuthenticatorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticatorRepositoryFactory implements Factory<AuthenticatorRepository> {
  public static AuthenticatorRepository provideAuthenticatorRepository(
      AuthenticatorApiInterface aai) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticatorRepository(aai));
  }
}
