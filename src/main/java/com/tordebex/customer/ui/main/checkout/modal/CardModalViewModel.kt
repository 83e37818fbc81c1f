/*
 * Supplies the card modal with cards from the card repository, filtered by card type.
 */
package com.tordebex.customer.ui.main.checkout.modal

import com.tordebex.core.data.repository.card.CardRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardModalViewModel @Inject constructor(
    private val cardRepository: CardRepository
): BaseViewModel() {

    /**
     * Passes a null type through unchanged and returns the repository's result as is.
     */
    fun getCardsByType(type: String?) = cardRepository.getUserCards(cardType = type)
}
