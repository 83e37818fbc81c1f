/*
 * Supplies ContactRepository instances to Dagger: create keeps a contact interface provider, get
 * resolves it on each call, and newInstance passes the result to the constructor.
 */
package com.tordebex.core.data.repository.contact;

import com.tordebex.core.data.remote.contact.ContactInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactRepository_Factory implements Factory<ContactRepository> {
  private final Provider<ContactInterface> contactInterfaceProvider;

  public ContactRepository_Factory(Provider<ContactInterface> contactInterfaceProvider) {
    this.contactInterfaceProvider = contactInterfaceProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new repository built from a freshly resolved
   * interface.
   */
  @Override
  public ContactRepository get() {
    return newInstance(contactInterfaceProvider.get());
  }

  public static ContactRepository_Factory create(
      Provider<ContactInterface> contactInterfaceProvider) {
    return new ContactRepository_Factory(contactInterfaceProvider);
  }

  /**
   * Builds straight from a resolved interface, with no provider needed.
   */
  public static ContactRepository newInstance(ContactInterface contactInterface) {
    return new ContactRepository(contactInterface);
  }
}
