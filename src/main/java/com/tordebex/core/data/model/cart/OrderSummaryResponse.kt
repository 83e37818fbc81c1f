/*
 * Models the order-summary reply as a status string plus a Payload that defaults to empty.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.SerializedName

data class OrderSummaryResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("payload")
    var payload: Payload? = Payload()
)
