/*
 * Builds the app builder repository around the injected app builder API by delegating to
 * NetworkModule.INSTANCE. A null result throws at provision time rather than being injected.
 */
package app.di;

import com.tordebex.core.data.remote.app_builder.AppBuilderInterface;
import com.tordebex.core.data.repository.app_builder.AppBuilderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppBuilderRepositoryFactory implements Factory<AppBuilderRepository> {
  public static AppBuilderRepository provideAppBuilderRepository(AppBuilderInterface abi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppBuilderRepository(abi));
  }
}
