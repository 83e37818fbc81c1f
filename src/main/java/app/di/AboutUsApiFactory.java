package app.di;

import com.tordebex.core.data.remote.aboutUs.AboutUsApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AboutUsApiFactory implements Factory<AboutUsApiInterface> {
  /**
   * Delegates to NetworkModule.INSTANCE; a null API throws instead of being injected.
   */
  public static AboutUsApiInterface provideAboutUsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAboutUsApi(retrofit));
  }
}
