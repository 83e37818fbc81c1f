/*
 * Creates the contact API from the given Retrofit instance through NetworkModule.INSTANCE.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import com.tordebex.core.data.remote.contact.ContactInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ContactApiFactory implements Factory<ContactInterface> {
  public static ContactInterface provideContactApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContactApi(retrofit));
  }
}
