/*
 * Gson reads a JSON integer status and a paged payload, which defaults to an empty Payload when
 * none is passed.
 */
package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

data class LugCreditHistoryResponse(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("payload")
    var payload: Payload? = Payload(),
)
