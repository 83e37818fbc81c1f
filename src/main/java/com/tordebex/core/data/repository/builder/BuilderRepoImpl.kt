/*
 * Implements BuilderRepo over AppBuilderInterface, running each request through getResult from
 * BaseDataSource so every method returns a Resource. The location-based fetches put
 * VendorApi.endPoint before slug, while the item fetches take a full URL. SharedPrefHelper is read
 * only by the For You items call, which builds its own authorization value.
 */
package com.tordebex.core.data.repository.builder

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.app_builder_v2.BuilderModel
import com.tordebex.core.data.model.app_builder_v2.BuilderResponse
import com.tordebex.core.data.model.app_builder_v2.ForYouBuilderModel
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.app_builder.AppBuilderInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.VendorApi

class BuilderRepoImpl(
        private val appBuilderInterface: AppBuilderInterface,
        private val sharedPrefHelper: SharedPrefHelper
) : BaseDataSource(), BuilderRepo {

    override suspend fun fetchBuilder(
            slug: String,
            countryId: Int,
            cityId: Int,
            districtId: Int?,
            latitude: Double?,
            longitude: Double?
    ): Resource<BuilderResponse> {

        return getResult {
            appBuilderInterface.getBuilder(VendorApi.endPoint,slug, countryId, cityId,districtId, latitude,longitude)
        }
    }

    override suspend fun fetchForYouBuilder(
            slug: String,
            countryId: Int,
            cityId: Int,
            districtId: Int?,
            latitude: Double?,
            longitude: Double?
    ): Resource<BuilderResponse> {

        return getResult {
            appBuilderInterface.getBuilder(VendorApi.endPoint,slug, countryId, cityId,districtId, latitude, longitude)
        }
    }

    /**
     * The caller's token, possibly null, is passed through unchanged with no prefix added, unlike
     * getForYouBuilderItems.
     */
    override suspend fun getBuilderItems(url: String,token: String?): Resource<BuilderModel> {
        return getResult {
            appBuilderInterface.getBuilderItems(url,token)
        }
    }

    override suspend fun getForYouBuilderItems(url: String): Resource<ForYouBuilderModel> {
        return getResult {
            // The stored account token is read on every call, so a later change is picked up; the
            // value sent is "Bearer " followed by that token.
            appBuilderInterface.getForYouBuilderItems(url, "Bearer " + sharedPrefHelper.accountToken.get())
        }
    }
}
