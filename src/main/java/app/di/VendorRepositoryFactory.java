/*
 * Builds the vendor repository around the injected vendor API by delegating to
 * NetworkModule.INSTANCE. checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import com.tordebex.core.data.remote.vendor.VendorInterface;
import com.tordebex.core.data.repository.vendor.VendorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VendorRepositoryFactory implements Factory<VendorRepository> {
  public static VendorRepository provideVendorRepository(VendorInterface vi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVendorRepository(vi));
  }
}
