/*
 * Bundles optional country, city and district details; each defaults to null, so any of them may
 * be absent.
 */
package com.tordebex.core.data.model.city

import com.tordebex.core.data.model.address.geoInformation.CityData
import com.tordebex.core.data.model.address.geoInformation.CountryData
import com.tordebex.core.data.model.address.geoInformation.DistrictData

data class CityPayLoadModel(

    val country: CountryData? = null,

    val city: CityData? = null,

    val district: DistrictData? = null

)
