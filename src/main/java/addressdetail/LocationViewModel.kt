/*
 * Holds the state of the address and location screens as LiveData. Setters write values, and some
 * of them also raise a flag such as locationSet, coordinatesSet, timeSlotSet or dateSet that
 * observers can watch. Getters either hand out the LiveData itself for observing, or return the
 * current value with an empty-string fallback for text fields. The country-code flag is driven by
 * three calls: setCountryCode and onOpenLegalPage set it true, and onLeaveSignUp sets it false.
 */
package addressdetail

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.ui.base.BaseViewModel

class LocationViewModel: BaseViewModel() {

    /**
     * Despite its name, this holds the city id: setCity and setCityId write it, and getCityId
     * returns it.
     */
    private val addressResult = MutableLiveData<Int>()
    private val areaIdResult = MutableLiveData<Int>()
    private val cityName = MutableLiveData<String>()
    private val countryCode = MutableLiveData<String>()
    private val emptyCountryCode = MutableLiveData<Boolean>()
    private val countryName = MutableLiveData<String>()
    private val provinceName = MutableLiveData<String>()
    private val countryId = MutableLiveData<Int>()

    /**
     * Starts at -1, meaning no entry is chosen. No method shown here changes it, so it changes
     * only through the LiveData returned by getSelectedIndex.
     */
    private val selectedIndex = MutableLiveData(-1)
    val suggestions = MutableLiveData<AddressData>()

    val lastSearch = MutableLiveData<Boolean>()

    private val latitude = MutableLiveData<Double>()
    private val coordinatesSet = MutableLiveData<Boolean>()
    private val longitude = MutableLiveData<Double>()

    private val callingCode = MutableLiveData<String>()

    private val locationSet = MutableLiveData<Boolean>()

    private val timeSlot = MutableLiveData<Int>()
    private val date = MutableLiveData<String>()
    private val dialogVisible = MutableLiveData<Boolean>()
    private val deliveryEnabled = MutableLiveData<Boolean>()
    private val timeSlotSet = MutableLiveData<Boolean>()
    private val dateSet = MutableLiveData<Boolean>()

    private val addressName = MutableLiveData<String>()
    private val houseNumber = MutableLiveData<String>()
    private val extraDirection = MutableLiveData<String>()
    private val streetName = MutableLiveData<String>()

    private val address = MutableLiveData<AddressData>()
    private val useCurrentLocation = MutableLiveData<Boolean>()

    private val saveTriggered = MutableLiveData<Boolean?>()

    fun triggerSave() {
        saveTriggered.value = true
    }

    /**
     * Clears the trigger to null rather than false, so the value is left unset instead of holding
     * a second state.
     */
    fun resetSaveTrigger() {
        saveTriggered.value = null
    }

    fun setAddressName(value: String) {
        addressName.value = value
    }

    fun setExtraDirection(value: String) {
        extraDirection.value = value
    }

    fun setHouseNumber(value: String) {
        houseNumber.value = value
    }

    fun setStreetName(value: String) {
        streetName.value = value
    }

    fun setAddress(value: AddressData) {
        address.value = value
    }

    /**
     * Writes the name, area id and city id before setting locationSet. Since setValue notifies
     * observers at once, an observer of locationSet that reads the other fields sees the new city.
     */
    fun setCity(id: Int, name: String, areaId: Int) {
        //setter for city name
        cityName.value = name
        //setter for area id
        areaIdResult.value = areaId
        //setter for city id
        addressResult.value = id
        //setter for if location set
        locationSet.value = true
    }

    /**
     * Changes only the id: cityName, areaIdResult and locationSet keep their earlier values.
     */
    fun setCityId(cityId: Int) {
        addressResult.value = cityId
    }

    fun setCountryCode(code: String) {
        countryCode.value = code
        // Raises the flag that countryCodeLoaded exposes, at the same moment the code is stored.
        emptyCountryCode.value = true
    }

    /** True once a code was chosen (setCountryCode) or the sign-up screen only stepped aside to a legal page. */
    val countryCodeLoaded get() = emptyCountryCode

    fun onOpenLegalPage() {
        emptyCountryCode.value = true
    }

    /** Leaving sign-up for good: the next visit loads the stored code again. */
    fun onLeaveSignUp() {
        emptyCountryCode.value = false
    }

    /**
     * Like setCity, this raises locationSet only after the other values are written. The code goes
     * to callingCode, which is separate from the countryCode written by setCountryCode.
     */
    fun setCountry(id: Int, name: String, code: String) {
        countryName.value = name
        countryId.value = id
        callingCode.value = code
        locationSet.value = true
    }

    fun setCountryId(id: Int) {
        countryId.value = id
    }

    fun setUseCurrentLocation(value: Boolean) {
        useCurrentLocation.value = value
    }

    fun setLatitude(coordinate: Double) {
        latitude.value = coordinate
        // Either setter alone raises coordinatesSet, so a true flag does not prove that both
        // coordinates are present. For example, after only setLatitude(1.5), getLongitude().value
        // is still null.
        coordinatesSet.value = true
    }

    fun setLongitude(coordinate: Double) {
        longitude.value = coordinate
        coordinatesSet.value = true
    }

    fun setTimeSlot(slot: Int) {
        timeSlot.value = slot
        timeSlotSet.value = true
    }

    fun hideDialog() {
        dialogVisible.value = false
    }

    fun showDialog() {
        dialogVisible.value = true
    }

    /**
     * Despite the parameter name, the value is stored as the selected date, and dateSet is raised.
     */
    fun setSelectedDate(slot: String) {
        date.value = slot
        dateSet.value = true
    }

    fun setDeliveryEnabled(value: Boolean) {
        deliveryEnabled.value = value
    }

    fun getLocationSet() = locationSet
    /**
     * The text getters return the current value, or "" when nothing was set, so callers never get
     * null. getAddress instead returns null until setAddress runs.
     */
    fun getAddressName() = addressName.value ?: ""
    fun getAddress() = address.value
    fun getStreetName() = streetName.value ?: ""
    fun getLatitude() = latitude
    fun getLongitude() = longitude

    fun getHouseNumber() = houseNumber.value ?: ""
    fun getExtraDirection() = extraDirection.value ?: ""

    fun getDeliveryEnabled() = deliveryEnabled
    fun getDialogVisible() = dialogVisible
    fun getTimeSlotSet() = timeSlotSet
    fun getTimeSlot() = timeSlot
    fun getSelectedDate() = date
    fun getCoordinatesSet() = coordinatesSet

    /**
     * These return the MutableLiveData itself, so a caller can both observe the value and write it
     * directly, bypassing the setters and their flags.
     */
    fun getProvinceName() = provinceName
    fun getCallingCode() = callingCode
    fun getCityId() = addressResult
    fun getCityName() = cityName
    fun getAreaId() = areaIdResult
    fun getCountryId() = countryId
    fun getCountryName() = countryName
    fun getFromCurrentLocation() = useCurrentLocation
    fun getSelectedIndex() = selectedIndex
}
