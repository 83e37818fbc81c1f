/*
 * Produces VendorRepository objects for Dagger from a provider of VendorInterface. get resolves
 * the stored provider and passes it to newInstance, so each call builds a separate repository.
 */
package com.tordebex.core.data.repository.vendor;

import com.tordebex.core.data.remote.vendor.VendorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VendorRepository_Factory implements Factory<VendorRepository> {
  private final Provider<VendorInterface> vendorInterfaceProvider;

  public VendorRepository_Factory(Provider<VendorInterface> vendorInterfaceProvider) {
    this.vendorInterfaceProvider = vendorInterfaceProvider;
  }

  @Override
  public VendorRepository get() {
    // The provider is only resolved here, so failures from it appear at this call.
    return newInstance(vendorInterfaceProvider.get());
  }

  public static VendorRepository_Factory create(
      Provider<VendorInterface> vendorInterfaceProvider) {
    return new VendorRepository_Factory(vendorInterfaceProvider);
  }

  public static VendorRepository newInstance(VendorInterface vendorInterface) {
    // Direct construction from a VendorInterface, with no provider needed.
    return new VendorRepository(vendorInterface);
  }
}
