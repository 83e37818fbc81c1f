/*
 * Maps a price amount and a tax amount from JSON through Gson, each with a formatted form. The
 * tax's formatted form is typed Any, so it holds whatever JSON type arrives.
 */
package com.tordebex.core.data.model.bookTable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PriceInfo(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("amount_formatted")
    val amountFormatted: String,
    @SerializedName("tax_amount")
    val taxAmount: Float,
    @SerializedName("tax_amount_formatted")
    val taxAmountFormatted: Any
)
