package app.di;

import com.tordebex.core.data.remote.vendor.VendorInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class VendorApiFactory implements Factory<VendorInterface> {
  /**
   * Delegates to NetworkModule.INSTANCE for the vendor API; a null result throws here.
   */
  public static VendorInterface provideVendorApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVendorApi(retrofit));
  }
}
