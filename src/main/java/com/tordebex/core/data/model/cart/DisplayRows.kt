/*
 * Gson model of one labelled amount row, holding both the raw amount and a ready-formatted string.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null when absent from the JSON.
 */
data class DisplayRows (
    @SerializedName("label")
    var label: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("amount_formatted")
    var amountFormatted: String? = null
)
