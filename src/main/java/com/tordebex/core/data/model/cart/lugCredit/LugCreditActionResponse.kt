/*
 * Wraps a status and message with two LugCredit objects, read from the lug_credit and payload
 * keys, each null by default.
 */
package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

data class LugCreditActionResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("lug_credit")
    var lugCredit: LugCredit? = null,
    @SerializedName("payload")
    var payload: LugCredit? = null

)
