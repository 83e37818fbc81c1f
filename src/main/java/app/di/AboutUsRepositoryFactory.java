/*
 * Builds the about-us repository by handing the injected API to NetworkModule.INSTANCE.
 * checkNotNullFromProvides throws if the module returns null, so a null never reaches an injection
 * site.
 */
package app.di;

import com.tordebex.core.data.remote.aboutUs.AboutUsApiInterface;
import com.tordebex.core.data.repository.aboutUs.AboutUsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AboutUsRepositoryFactory implements Factory<AboutUsRepository> {
  public static AboutUsRepository provideAboutUsRepository(AboutUsApiInterface api) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAboutUsRepository(api));
  }
}
