/*
 * Wraps a shipping reply: a status string and, under "payload", a quote that may be absent.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderShippingResponse(
    @Expose
    @SerializedName("status")
    val status: String = "",

    @Expose
    @SerializedName("payload")
    val orderShippingData: OrderShippingModel? = null
)
