package app.di;

import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthenticatorApiFactory implements Factory<AuthenticatorApiInterface> {
  /**
   * Delegates to NetworkModule.INSTANCE for the authenticator API; a null result throws here.
   */
  public static AuthenticatorApiInterface provideAuthenticatorApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticatorApi(retrofit));
  }
}
