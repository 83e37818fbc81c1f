/*
 * Gson reads the status as a string and maps the JSON "payload" object into lugCredit.
 */
package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

data class LugCreditResponse(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("payload")
    var lugCredit: LugCredit? = LugCredit()

)
