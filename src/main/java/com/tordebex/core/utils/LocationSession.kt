/*
 * Process-wide mutable store for the chosen shipping, district and city ids, the coordinates, the
 * address names, and the festival and dialog flags. Fields with private setters change only
 * through the set functions here. reset restores the defaults but leaves isFestivalMode,
 * manualExternalEventMode and userAddress as they are. An id of -1 means unset, and null means an
 * unset coordinate or flag.
 */
package com.tordebex.core.utils

object LocationSession {
    var shippingId: Int = -1
    var districtId: Int = -1
    var cityId: Int = -1
    var isFestivalMode: Boolean? =null
        private set
    var festivalSelected: Boolean? =null
    var latitude: Double? = null
        private set
    var longitude: Double? = null
        private set
    var selectedAddressName: String = ""
    var reservatonSelectedAddressName: String = ""
        private set
    var clearLocation: Boolean = true
    var showLocationDialog: Boolean = false
        private set
    var fromActivityResume: Boolean = false
    var canChangeAddress: Boolean? = null
    var userAddress: String = ""
    var manualExternalEventMode: Boolean? = null
        private set
    var showFestival: Boolean? = null

    fun reset() {
        shippingId = -1
        districtId = -1
        cityId = -1
        latitude = null
        longitude = null
        selectedAddressName = ""
        reservatonSelectedAddressName = ""
        clearLocation = true
        showLocationDialog = false
        fromActivityResume = false
        festivalSelected = null
        canChangeAddress = null
        showFestival = null
    }

    fun setFestivalMode(isFestivalMode: Boolean) {
        this.isFestivalMode = isFestivalMode
    }

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun setManualExternalEventMode(manualExternalEventMode: Boolean) {
        this.manualExternalEventMode = manualExternalEventMode
    }

    fun setReservationSelectedAddressName(addressName: String) {
        this.reservatonSelectedAddressName = addressName
    }

    fun setShowLocation(showLocation: Boolean) {
        this.showLocationDialog = showLocation
    }

    /**
     * Clears only the mode; festivalSelected and showFestival stay until reset clears them.
     */
    fun resetFestival() {
        this.isFestivalMode = null
    }
}
