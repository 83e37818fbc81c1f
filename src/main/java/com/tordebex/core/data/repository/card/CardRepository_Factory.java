/*
 * Supplies CardRepository instances to Dagger by resolving a card interface provider and passing
 * the value to the constructor through newInstance.
 */
package com.tordebex.core.data.repository.card;

import com.tordebex.core.data.remote.card.CardInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<CardInterface> cardInterfaceProvider;

  public CardRepository_Factory(Provider<CardInterface> cardInterfaceProvider) {
    this.cardInterfaceProvider = cardInterfaceProvider;
  }

  /**
   * Resolves the provider on every call and builds a new repository each time, because nothing is
   * cached.
   */
  @Override
  public CardRepository get() {
    return newInstance(cardInterfaceProvider.get());
  }

  public static CardRepository_Factory create(Provider<CardInterface> cardInterfaceProvider) {
    return new CardRepository_Factory(cardInterfaceProvider);
  }

  /**
   * Builds directly from a resolved interface, skipping the provider.
   */
  public static CardRepository newInstance(CardInterface cardInterface) {
    return new CardRepository(cardInterface);
  }
}
