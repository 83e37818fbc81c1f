package com.tordebex.core.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * One external event and the district it is held in.
 */
data class PayLoadList(
    @SerializedName("id") val id: Int?,
    @SerializedName("district_id") val districtId: Int?,
    @SerializedName("name") val name: String?
)
