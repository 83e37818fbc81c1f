/*
 * Outer response envelope with status and message strings and a nullable payload that carries the
 * paginated OrderHistoryParentModel.
 */
package com.tordebex.core.data.model.order_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(

    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("message")
    val message: String,

    @Expose
    @SerializedName("payload")
    val data: OrderHistoryParentModel?
)
