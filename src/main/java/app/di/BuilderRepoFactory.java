package app.di;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.app_builder.AppBuilderInterface;
import com.tordebex.core.data.repository.builder.BuilderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BuilderRepoFactory implements Factory<BuilderRepo> {
  /**
   * Unlike the other providers here, this delegates to RepositoryFactory.INSTANCE, not
   * NetworkModule; null results still throw.
   */
  public static BuilderRepo provideBuilderRepository(AppBuilderInterface abi,
      SharedPrefHelper sharedPrefHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryFactory.INSTANCE.createBuilderRepo(abi, sharedPrefHelper));
  }
}
