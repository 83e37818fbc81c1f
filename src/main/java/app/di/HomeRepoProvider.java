/*
 * Builds the home repository from the vendor interface through RepositoryFactory; Dagger's
 * non-null check rejects a null result at injection time.
 */
package app.di;

import com.tordebex.core.data.remote.vendor.VendorInterface;
import com.tordebex.core.data.repository.home.HomeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeRepoProvider implements Factory<HomeRepo> {
  public static HomeRepo provideHomeRepo(VendorInterface vendorInterface) {
    return Preconditions.checkNotNullFromProvides(RepositoryFactory.INSTANCE.createHomeRepo(vendorInterface));
  }
}
