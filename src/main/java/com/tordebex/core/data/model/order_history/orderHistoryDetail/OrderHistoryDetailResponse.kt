/*
 * Wraps an order detail reply as Gson reads it: a status string plus the payload key, held in the
 * nullable data property.
 */
package com.tordebex.core.data.model.order_history.orderHistoryDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryDetailResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("payload")
    @Expose
    val data: OrderHistoryDetailModel?,
)
