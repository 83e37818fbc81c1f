/*
 * Creates the app builder API from the given Retrofit instance through NetworkModule.INSTANCE.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import com.tordebex.core.data.remote.app_builder.AppBuilderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AppBuilderApiFactory implements Factory<AppBuilderInterface> {
  public static AppBuilderInterface provideAppBuilderApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppBuilderApi(retrofit));
  }
}
