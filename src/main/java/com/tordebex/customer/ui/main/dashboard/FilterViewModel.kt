/*
 * Loads location, cuisine and reservation-filter data for the dashboard filters and saves the
 * user's choices to shared preferences. Most loaders read the country id and language from
 * SharedPrefHelper each time they are called. So after a call to setCountry, later calls to
 * loadCities and loadCuisines return data for the new country.
 */
package com.tordebex.customer.ui.main.dashboard

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val reservationRepository: ReservationRepository,
    private val prefHelper: SharedPrefHelper
) :BaseViewModel() {
    fun loadCountries() = userRepository.getCountries(prefHelper.language.get())

    fun loadCities(districtListLimit:Int) =
        userRepository.getCities(prefHelper.countryId.get(), prefHelper.language.get(), districtListLimit)

    /**
     * Uses the country passed in instead of the stored one, so cities can be listed before
     * setCountry is called.
     */
    fun loadCitiesByCountry(countryId:Int,districtListLimit:Int) =
        userRepository.getCities(countryId, prefHelper.language.get(), districtListLimit)

    fun loadCuisines() = userRepository.getCuisines(prefHelper.countryId.get(), prefHelper.language.get())

    /**
     * The parameters here are the limit and then the city, while getDistricts takes the city
     * first.
     */
    fun loadDistricts(districtListLimit: Int,cityId: Int)  =
        userRepository.getDistricts(cityId, prefHelper.language.get(), districtListLimit)

    fun loadReservationFilterAttributes() =  reservationRepository.getReservationFilterAttributes()

    fun setCountry(countryId:Int, countryName:String){
        prefHelper.countryId.set(countryId)
    }

    /**
     * Unlike setCountry, this stores the name along with the id.
     */
    fun setCity(cityId:Int, cityName:String){
        prefHelper.cityId.set(cityId)
        prefHelper.cityName.set(cityName)
    }

    // A missing district is stored as -1
    fun setDistrict(districtId: Int?,districtName:String){
        prefHelper.districtId.set(districtId ?: -1)
        prefHelper.districtName.set(districtName)
    }
}
