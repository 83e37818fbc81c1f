/*
 * Wraps the address endpoints of AddressApiInterface for the rest of the app. Most methods hand a
 * single API call to performNetworkOperation through a getResult block and return the resulting
 * LiveData of Resource. fetchLocationDetails is the exception: it is a suspend call that returns
 * nothing and instead writes the looked-up city, country and district into SharedPrefHelper and
 * LocationSession. The address list and detail calls read LocationSession's festival state inside
 * their request blocks.
 */
package com.tordebex.core.data.repository.address

import androidx.lifecycle.LiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.BasePayloadModel
import com.tordebex.core.data.model.address.AddressResponse
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.address.calculate_address.AddressDistanceResponse
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressModel
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressResponse
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.address.google_coordinates.GoogleGeoResponse
import com.tordebex.core.data.model.autoLocator.AutoLocatorResponse
import com.tordebex.core.data.model.geocode.GeocodeResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.address.AddressApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import com.tordebex.core.utils.LocationSession
import java.util.UUID
import javax.inject.Inject

class AddressRepository @Inject constructor(
    private val addressApiInterface: AddressApiInterface,
    private val sharedPrefHelper: SharedPrefHelper,
) : BaseDataSource() {
    /**
     * Values are stored only when the HTTP call succeeded, the body and payload are non-null and
     * payload.isSuccess is true. Each city, country or district field is checked on its own, so a
     * missing one is skipped and whatever was stored for it before stays. Exceptions thrown by the
     * API call are not caught here and reach the caller.
     */
    suspend fun fetchLocationDetails(latitude: String, longitude: String) {
            val result = addressApiInterface.fetchLocationDetails(latitude, longitude)
            if (result.isSuccessful) {
                result.body()?.let { payload ->
                    if (payload.isSuccess) {
                        payload.payload?.let { data ->
                            data.city?.cityId?.let {
                                sharedPrefHelper.reservationCityId.set(it.toInt())
                            }
                            data.city?.cityName?.let {
                                LocationSession.setReservationSelectedAddressName(it)
                            }
                            data.country?.countryId?.let {
                                sharedPrefHelper.reservationCountryId.set(it.toInt())
                            }
                            data.district?.districtId?.let {
                                sharedPrefHelper.reservationDistrictId.set(it.toInt())
                            }
                        }
                    }
                }
            }
    }


    fun getAddressDetail(
        addressId: Int,
        branchId: Int? = null,
    ): LiveData<Resource<AddressDetailResponse>> = performNetworkOperation {
        // The festival flag and coordinates are read inside the request block, so the
        // LocationSession state at the moment the block runs decides what is sent.
        getResult {
            // Festival coordinates are only sent while a festival is selected
            val festivalSelected = LocationSession.festivalSelected == true
            addressApiInterface.getUserDeliveryAddressDetail(
                addressId,
                branchId,
                if (festivalSelected) LocationSession.latitude else null,
                if (festivalSelected) LocationSession.longitude else null
            )
        }
    }



    /**
     * By default the request asks for 20 addresses, with no page and no branch filter.
     */
    fun getUserAddress(
        limit: Int? = 20,
        page: Int? = null,
        branchId: Int? = null
    ): LiveData<Resource<AddressResponse>> = performNetworkOperation {
        getResult {
            // The `== true` comparison treats a null festivalSelected as false. In that case both
            // coordinates are sent as null. When it is true, LocationSession.latitude and
            // longitude are sent instead.
            val festivalSelected = LocationSession.festivalSelected == true
            addressApiInterface.getUserDeliveryAddress(
                limit,
                page,
                branchId,
                if (festivalSelected) LocationSession.latitude else null,
                if (festivalSelected) LocationSession.longitude else null
            )
        }
    }

    fun calculateAddressDistance(
        shippingId: Int,
        latitude: Double,
        longitude: Double,
    ): LiveData<Resource<AddressDistanceResponse>> = performNetworkOperation {
        getResult { addressApiInterface.calculateAddressDistance(shippingId, latitude, longitude) }
    }

    fun createNewDeliveryAddress(deliveryAddressModel: NewDeliveryAddressModel): LiveData<Resource<DeliveryAddressResponse>> =
        performNetworkOperation {
            getResult { addressApiInterface.createNewDeliveryAddress(deliveryAddressModel) }
        }

    fun deleteUserAddress( addressId: Int,): LiveData<Resource<BasePayloadModel>> =
        performNetworkOperation {
            getResult { addressApiInterface.deleteUserAddress(addressId) }
        }

    /**
     * addressId picks the record to change and deliveryAddressModel carries its new values. This
     * differs from createNewDeliveryAddress, which takes a NewDeliveryAddressModel and no id.
     */
    fun updateDeliveryAddress(
        addressId: Int,
        deliveryAddressModel: DeliveryAddressModel,
    ): LiveData<Resource<DeliveryAddressResponse>> = performNetworkOperation {
        getResult {
            addressApiInterface.updateDeliveryAddress(
                addressId,
                deliveryAddressModel
            )
        }
    }

    fun getGeoInformation(latitude: Double, longitude: Double): LiveData<Resource<AddressGeoResponse>> =
        performNetworkOperation {
            getResult { addressApiInterface.getGeoInformation(latitude, longitude) }
        }

    /**
     * location and language are passed unchanged to getGoogleCoordinates, so the caller builds
     * both strings.
     */
    fun getGoogleAddress(location: String,language: String): LiveData<Resource<GoogleGeoResponse>> =
        performNetworkOperation {
            getResult { addressApiInterface.getGoogleCoordinates(location,language) }
        }

    fun verifyFestivalLocation(
        latitude: Double,
        longitude: Double
    ): LiveData<Resource<AutoLocatorResponse>> = performNetworkOperation {
        getResult { addressApiInterface.verifyFestivalLocation(latitude,longitude) }
    }

    fun getGeoCode(latLong: String): LiveData<Resource<GeocodeResponse>> = performNetworkOperation {
        // A new random UUID is generated on every call, so no two geocode requests share a session
        // token. latLong is forwarded unchanged as latLng, and the key argument comes from the
        // native _getGeoCode.
        getResult {
            addressApiInterface.getGeoCode(
                sessionToken = UUID.randomUUID().toString(),
                latLng = latLong,
                key = _getGeoCode()
            )
        }
    }

    /**
     * districtId may be null and is forwarded as is.
     */
    fun postSpecificEvent(districtId: Int?): LiveData<Resource<AutoLocatorResponse>> = performNetworkOperation {
        getResult {
            addressApiInterface.postSpecificEvent(districtId)
        }
    }

    /**
     * Because this function is declared external, its body comes from a native library through
     * JNI. That library must be loaded before getGeoCode runs, or the call fails with
     * UnsatisfiedLinkError.
     */
    external fun _getGeoCode(): String

}
