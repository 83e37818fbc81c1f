/*
 * Builds VendorUc objects from a VendorRepository provider and a BuilderUc provider. Each get
 * resolves both providers and passes the results to newInstance, which calls the VendorUc
 * constructor. create only stores the providers, so nothing resolves until get runs.
 */
package com.tordebex.core.data.uc;

import com.tordebex.core.data.repository.vendor.VendorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VendorUc_Factory implements Factory<VendorUc> {
  private final Provider<VendorRepository> vendorRepositoryProvider;

  private final Provider<BuilderUc> builderUcProvider;

  public VendorUc_Factory(Provider<VendorRepository> vendorRepositoryProvider,
      Provider<BuilderUc> builderUcProvider) {
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.builderUcProvider = builderUcProvider;
  }

  @Override
  public VendorUc get() {
    // Resolves the repository provider before the BuilderUc provider, since Java evaluates
    // arguments left to right.
    return newInstance(vendorRepositoryProvider.get(), builderUcProvider.get());
  }

  public static VendorUc_Factory create(Provider<VendorRepository> vendorRepositoryProvider,
      Provider<BuilderUc> builderUcProvider) {
    return new VendorUc_Factory(vendorRepositoryProvider, builderUcProvider);
  }

  public static VendorUc newInstance(VendorRepository vendorRepository, BuilderUc builderUc) {
    return new VendorUc(vendorRepository, builderUc);
  }
}
