/*
 * Builds the card repository around the injected card API through NetworkModule.INSTANCE.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import com.tordebex.core.data.remote.card.CardInterface;
import com.tordebex.core.data.repository.card.CardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardRepositoryFactory implements Factory<CardRepository> {
  public static CardRepository provideCardRepository(CardInterface ci) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCardRepository(ci));
  }
}
