/*
 * Creates the card API from the given Retrofit instance through NetworkModule.INSTANCE. A null
 * result throws here instead of being injected.
 */
package app.di;

import com.tordebex.core.data.remote.card.CardInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CardApiFactory implements Factory<CardInterface> {
  public static CardInterface provideCardApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCardApi(retrofit));
  }
}
