/*
 * Wraps an STC reply: status and message strings plus a nested StcData parsed from the data key.
 */
package com.tordebex.core.data.model.order.stc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StcResponse(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("data")
    @Expose
    val stcData: StcData
)
