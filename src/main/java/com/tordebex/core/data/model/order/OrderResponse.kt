/*
 * Wraps a server reply: status and message are declared non-null, while the order detail under
 * "data" and the checkout payload default to null when absent.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.order.checkout.OrderPayload

data class OrderResponse(
    @SerializedName("status") @Expose val status: String,
    @SerializedName("message") @Expose val message: String,
    @SerializedName("data") @Expose val orderDetail: OrderDetailModel? = null,
    @SerializedName("payload") @Expose val payload: OrderPayload? = null
)
