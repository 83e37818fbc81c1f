/*
 * Pairs a raw amount and its tax with ready-made display strings, read by Gson and Parcelable so
 * it can be passed between Android components.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceModel(
    @SerializedName("amount")
    val amount: Float?,
    @SerializedName("amount_formatted")
    val amountFormatted: String?,
    @SerializedName("tax_amount")
    val taxAmount: Float?,
    @SerializedName("tax_amount_formatted")
    val taxAmountFormatted: String?
): Parcelable
