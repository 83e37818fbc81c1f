package app.di;

import com.tordebex.core.data.remote.user.UserApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class UserApiFactory implements Factory<UserApiInterface> {
  /**
   * Delegates to NetworkModule.INSTANCE for the user API; a null result throws here.
   */
  public static UserApiInterface provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(retrofit));
  }
}
