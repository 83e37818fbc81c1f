/*
 * Passes coordinates to the repository unchanged and keeps a flag for whether the current location
 * is in use.
 */
package com.tordebex.customer.ui.main.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordebex.core.data.repository.address.AddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Resolves the current place (city, country, district ids) for the coordinates the device reports. */
@HiltViewModel
class AddressViewModel @Inject constructor(private val repository: AddressRepository) : ViewModel() {
    /**
     * Holds no value until setUseCurrentLocation runs, so observers receive nothing before then.
     */
    val useCurrentLocation = MutableLiveData<Boolean>()

    suspend fun loadLocationDetails(latitude: String, longitude: String) =
        repository.fetchLocationDetails(latitude, longitude)

    fun setUseCurrentLocation(value: Boolean) {
        // Uses setValue, so callers must be on the main thread.
        useCurrentLocation.value = value
    }
}
