/*
 * Holds the state of a reservation flow as LiveData: branch, date, time slot, party size and
 * events, plus card, booking and form fields. Most of these are stored by one-line setters using
 * setValue, which must run on the main thread. Party size starts at 1 and changes through
 * adjustPax, which posts the result. Day names are gathered per index into a synchronized cache,
 * and each put posts a fresh copy, so observers never hold the mutable cache. resetSelection
 * clears the cache and the chosen LocalDate together.
 */
package reservation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordebex.core.data.model.reservation.restaurant_detail.Events
import java.time.LocalDate

class ReservationViewModel2 : ViewModel() {
    val branchName = MutableLiveData<String?>()
    private val selectedSlot = MutableLiveData<Int>()
    private val dayNames = MutableLiveData<HashMap<Int, String>?>()
    /**
     * Read and written only while holding its own monitor, in putDayName and resetSelection;
     * dayNames only ever receives copies of it.
     */
    private val dayNameCache = HashMap<Int, String>()
    val dateSelected = MutableLiveData<Boolean>()
    val deliveryAddress = MutableLiveData<String>()
    val selectedTime = MutableLiveData<String>()
    val reservationDate = MutableLiveData<String>()
    val reservationTime = MutableLiveData<String>()
    val reservationPax = MutableLiveData<String>()
    private val cardNumber = MutableLiveData<String>()
    private val cardHolderName = MutableLiveData<String>()
    private val bookingType = MutableLiveData<String>()
    private val scheduleDate = MutableLiveData<String>()
    val formValid = MutableLiveData<Boolean>()

    val dayIndex = MutableLiveData<Int>()
    val selectedEvents = MutableLiveData<Events?>()
    val paxCount = MutableLiveData<Int>()
    val selectedLocalDate = MutableLiveData<LocalDate?>()
    val selectedDate = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val hasAddress = MutableLiveData<Boolean>()
    private val ready = MutableLiveData<Boolean>()
    val expanded = MutableLiveData<Boolean>()
    private val savedPax = MutableLiveData<Int>()

    /**
     * savedPax has no value yet when this runs, so the starting count is 1, and observers see it
     * only after the posted value reaches the main thread.
     */
    init {
        // Initialize with the last saved value or 1 as default
        paxCount.postValue(savedPax.value ?: 1)
    }

    fun setSelectedSlot(position: Int) {
        selectedSlot.value = position
    }
    /**
     * Stores the value only; paxCount is not updated here, and init has already read savedPax
     * before any call can arrive.
     */
    fun setSavedPax(pax: Int) {
        savedPax.value = pax
    }
    fun getReady(): Boolean? {
        return ready.value
    }
    fun setDayIndex(index: Int) {
        dayIndex.value = index
        dateSelected.value = true
    }

    /**
     * hasAddress becomes true for a non-null name, but passing null leaves its previous value in
     * place.
     */
    fun setBranchName(name: String?) {
        branchName.value = name
        if (name != null) {
            hasAddress.value = true
        }
    }

    fun setSelectedTime(time: String) {
        selectedTime.value = time
    }
   /**
    * Returns the mutable LiveData itself, so callers can both observe and write the slot.
    */
   fun getSelectedSlot(): MutableLiveData<Int> {
        return selectedSlot
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }




    fun setDeliveryAddress(address: String) {
        deliveryAddress.value = address
    }

    fun setScheduleDate(date: String) {
        scheduleDate.value = date
    }

    fun setCardHolderName(cardName: String) {
        cardHolderName.value = cardName
    }
    fun setCardNumber(cardNumber: String) {
        this.cardNumber.value = cardNumber
    }

    fun setBookingType(type: String) {
        bookingType.value = type
    }

    fun setReservationDate(date: String) {
        reservationDate.value = date
    }

    fun setReservationPax(pax: String) {
        reservationPax.value = pax
    }

    fun setReservationTime(time: String) {
        reservationTime.value = time
    }

    fun setFormValid(valid: Boolean) {
        formValid.value = valid
    }

    /**
     * Put and clear share the lock, so a put cannot interleave with the clear; a put that runs
     * after it starts a new map from the empty cache.
     */
    fun resetSelection() {
        setSelectedLocalDate(null)
        synchronized(dayNameCache) { dayNameCache.clear() }
        dayNames.postValue(null)
    }
    fun setExpanded(isExpanded: Boolean) {
        expanded.value = isExpanded
    }





    /**
     * Reads the last delivered map, so a name given to putDayName shows up here only after its
     * post reaches the main thread, and null is returned after a reset.
     */
    fun getDayName(index: Int): String? {
        return dayNames.value?.get(index)
    }

    /**
     * Works from the count passed in, not from paxCount. 3 with isAdd false gives 2, 1 with isAdd
     * false stays 1, and 1 with isAdd true gives 2. Any value of 1 or less with isAdd false is
     * posted unchanged.
     */
    fun adjustPax(augmentedPaxCount: Int, isAdd: Boolean) {
        val updatedPaxCount = if (isAdd) {
            augmentedPaxCount + 1
        } else {
            if (augmentedPaxCount > 1) augmentedPaxCount - 1 else augmentedPaxCount
        }
        paxCount.postValue(updatedPaxCount)
    }

    fun setSelectedLocalDate(date: LocalDate?) {
        selectedLocalDate.postValue(date)
    }


  /**
   * Each call posts a copy of all names stored since the last reset. Several posts before the
   * main thread runs deliver only the last one, which holds every stored index.
   */
  fun putDayName(index: Int, day: String) {
        synchronized(dayNameCache) {
            dayNameCache[index] = day
            // Copying inside the lock means a later put cannot change the map already handed to
            // postValue.
            val currentMap = HashMap(dayNameCache)
            dayNames.postValue(currentMap)
        }
    }
    fun setReady(isReady: Boolean) {
        ready.value = isReady
    }
    fun setSelectedDate(date: String) {
        selectedDate.value = date
    }

   fun setSelectedEvents(events: Events?) {
        selectedEvents.value = events
    }

}
