/*
 * Gson fills this reply from JSON: a status string and the tracking detail read from the payload
 * key, which may be null.
 */
package com.tordebex.core.data.model.order_track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderTrackDetailResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("payload")
    val orderDetailData: TrackOrderDetailModel?

)
