/*
 * Builds the contact repository around the injected contact API through NetworkModule.INSTANCE. A
 * null module result throws at provision time rather than being injected.
 */
package app.di;

import com.tordebex.core.data.remote.contact.ContactInterface;
import com.tordebex.core.data.repository.contact.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContactRepositoryFactory implements Factory<ContactRepository> {
  public static ContactRepository provideContactRepository(ContactInterface ci) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContactRepository(ci));
  }
}
