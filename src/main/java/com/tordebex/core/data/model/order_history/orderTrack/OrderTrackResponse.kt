/*
 * Wraps a tracking reply: a status string plus one OrderTrackModel under the data key.
 */
package com.tordebex.core.data.model.order_history.orderTrack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderTrackResponse(
    @SerializedName("status")
    @Expose
    val status:String,
    @SerializedName("data")
    @Expose
    val data:OrderTrackModel
)
