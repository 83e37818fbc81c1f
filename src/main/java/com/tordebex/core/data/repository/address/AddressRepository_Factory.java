/*
 * Supplies AddressRepository instances to Dagger from two providers, the address API interface and
 * the shared preference helper. Get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.tordebex.core.data.repository.address;

import com.tordebex.core.data.local.SharedPrefHelper;
import com.tordebex.core.data.remote.address.AddressApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<AddressApiInterface> addressApiInterfaceProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  /**
   * Both providers have to be non-null, because get dereferences each one. They are kept
   * unresolved so the dependencies are fetched only when a repository is built.
   */
  public AddressRepository_Factory(Provider<AddressApiInterface> addressApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.addressApiInterfaceProvider = addressApiInterfaceProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public AddressRepository get() {
    // Java evaluates arguments left to right, so the API interface is resolved before the helper.
    return newInstance(addressApiInterfaceProvider.get(), sharedPrefHelperProvider.get());
  }

  public static AddressRepository_Factory create(
      Provider<AddressApiInterface> addressApiInterfaceProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new AddressRepository_Factory(addressApiInterfaceProvider, sharedPrefHelperProvider);
  }

  public static AddressRepository newInstance(AddressApiInterface addressApiInterface,
      SharedPrefHelper sharedPrefHelper) {
    return new AddressRepository(addressApiInterface, sharedPrefHelper);
  }
}
