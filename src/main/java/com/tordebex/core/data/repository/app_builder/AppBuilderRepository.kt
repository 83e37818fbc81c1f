/*
 * Exposes the app-builder tag request as LiveData. getBuilderTag passes its filters and
 * VendorApi.endPoint to AppBuilderInterface, wraps the call in getResult from BaseDataSource, and
 * hands that block to performNetworkOperation, which returns the observable Resource.
 */
package com.tordebex.core.data.repository.app_builder

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.app_builder.tag.AppBuilderTagResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.app_builder.AppBuilderInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import com.tordebex.core.utils.VendorApi
import javax.inject.Inject

class AppBuilderRepository @Inject constructor(private val appBuilderInterface: AppBuilderInterface): BaseDataSource() {

    fun getBuilderTag(
        slug : String,
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        latitude: Double?, longitude: Double? , vendorType : String?
    ): LiveData<Resource<AppBuilderTagResponse>> {
        return performNetworkOperation{
            getResult{
                // Callers never supply VendorApi.endPoint; it is read here on each call and placed
                // second, after slug.
                appBuilderInterface.getBuilderTag(slug, VendorApi.endPoint,countryId,cityId,districtId,latitude,longitude,vendorType)
            }
        }
    }
}
