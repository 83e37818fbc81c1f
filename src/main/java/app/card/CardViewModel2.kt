package app.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordebex.core.data.model.card.CardModel
import com.zhuinden.eventemitter.EventEmitter
import com.zhuinden.eventemitter.EventSource

/**
 * Card choice shared through the activity by the card list, the card sheet and the payment
 * screens: a saved card picked (loading6 with cardData), a new card asked for (cardAdded), the
 * default card found (savedCard) and the chosen branch (selectedIndex).
 */
class CardViewModel2 : ViewModel() {
    val cardAdded = MutableLiveData<Boolean>()
    val cardData = MutableLiveData<CardModel>()
    /** True while a saved card is picked. */
    val loading6 = MutableLiveData<Boolean>()
    val sdkCardSelected: MutableLiveData<Boolean> get() = loading6
    val savedCard = MutableLiveData<CardModel?>()
    val cardSelected = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean?>()
    val paymentType = MutableLiveData<String>()
    val selectedIndex = MutableLiveData<Int>()
    var refreshing = false
    private val emitter = EventEmitter<Any>()
    /** Emits each submit-enabled change; the card screen opens the payment page on true. */
    val eventSource: EventSource<Any> get() = emitter

    fun onCardLoaded(card: CardModel) {
        cardData.value = card
        loading6.value = true
    }

    fun hideLoading() {
        loading6.value = false
    }

    fun markCardAdded() {
        cardAdded.value = true
    }

    fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled.value = enabled
        emitter.emit(enabled)
    }

    fun setSavedCard(card: CardModel?) {
        savedCard.value = card
    }

    fun setCardSelected(selected: Boolean) {
        cardSelected.value = selected
    }

    fun markCompleted() {
        completed.value = true
    }

    /** Clears the previous card-list result before the next list loads. */
    fun notifyFinished() {
        completed.value = false
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    fun savedIndex(index: Int) = setSelectedIndex(index)
}
