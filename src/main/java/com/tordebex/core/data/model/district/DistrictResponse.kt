/*
 * Wraps one district reply: a status string plus the paginated district page that Gson reads from
 * the data key.
 */
package com.tordebex.core.data.model.district

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DistrictResponse (
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("data")
    val data: DistrictResponseModelParent
    )
