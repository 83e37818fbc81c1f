/*
 * Gson maps a special price JSON object onto SpecialPrice; each field is nullable and defaults to
 * null, so absent keys stay null.
 */
package com.tordebex.core.data.model.vendor.vendor_search

import com.google.gson.annotations.SerializedName

data class SpecialPrice (

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("amount_formatted")
    var amountFormatted: String? = null,

    @SerializedName("tax_amount")
    var taxAmount: Double? = null,

    @SerializedName("tax_amount_formatted")
    var taxAmountFormatted: Double? = null

)
