package com.tordebex.customer.ui.main.card

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.repository.card.CardRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for card management.
 * Handles card list, selection state, and SDK token fetching.
 */
@HiltViewModel
class CardViewModel @Inject constructor(
    private val cardRepository: CardRepository,
) : BaseViewModel() {

    private val cardSelected = MutableLiveData<Boolean>()
    private val selectedCardId = MutableLiveData<Int>()
    private val cardsLoading = MutableLiveData<Boolean>()
    private val tokenLoading = MutableLiveData<Boolean>()

    // ─── Loading states ───

    fun getCardsLoading(): MutableLiveData<Boolean> = cardsLoading
    fun getTokenLoading(): MutableLiveData<Boolean> = tokenLoading

    /**
     * This uses setValue, so it must be called on the main thread. Callers on a background thread
     * would need postValue instead.
     */
    fun setCardsLoading(value: Boolean) {
        cardsLoading.value = value
    }

    fun setTokenLoading(value: Boolean) {
        tokenLoading.value = value
    }

    // ─── Selection state ───

    val cardSelectedLiveData: MutableLiveData<Boolean>
        get() = cardSelected

    val selectedCardIdLiveData: MutableLiveData<Int>
        get() = selectedCardId

    /**
     * The id is set before the flag, because setValue notifies observers at once; an observer of
     * cardSelectedLiveData can then read the new id.
     */
    fun selectCard(cardId: Int) {
        selectedCardId.value = cardId
        cardSelected.value = true
    }

    // ─── API calls ───

    /**
     * Fetch user's saved cards, optionally filtered by type.
     */
    fun getUserCards(type: String? = null) = cardRepository.getUserCards(cardType = type)

    /**
     * Delete a saved card by ID.
     */
    fun deleteCard(id: Int) = cardRepository.deleteCard(id)

    /**
     * Fetch SDK token from the API.
     */
    fun fetchSdkToken(deviceId: String) = cardRepository.getSdkToken(deviceId)
}
