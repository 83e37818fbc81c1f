/*
 * Response wrapper whose payload defaults to an empty LugCredit, whereas LugCreditActionResponse
 * defaults it to null.
 */
package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

data class LugCreditAppliedResponse(

    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("payload")
    var payload: LugCredit? = LugCredit()

)
