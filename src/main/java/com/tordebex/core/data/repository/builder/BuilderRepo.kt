/*
 * Declares the builder data contract: two suspend calls fetch a BuilderResponse by slug and
 * location, and two fetch item payloads by a full URL, each wrapped in a Resource.
 */
package com.tordebex.core.data.repository.builder

import com.tordebex.core.data.model.app_builder_v2.BuilderModel
import com.tordebex.core.data.model.app_builder_v2.BuilderResponse
import com.tordebex.core.data.model.app_builder_v2.ForYouBuilderModel
import com.tordebex.core.ext.Resource

interface BuilderRepo {

    /**
     * Implementations inherit these defaults, so callers may omit district and coordinates; Kotlin
     * forbids overrides from redeclaring them.
     */
    suspend fun fetchBuilder(
        slug: String,
        countryId: Int,
        cityId: Int,
        districtId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): Resource<BuilderResponse>


    suspend fun fetchForYouBuilder(
        slug: String,
        countryId: Int,
        cityId: Int,
        districtId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): Resource<BuilderResponse>

    suspend fun getBuilderItems(url: String, token: String?): Resource<BuilderModel>
    suspend fun getForYouBuilderItems(url: String): Resource<ForYouBuilderModel>
}
