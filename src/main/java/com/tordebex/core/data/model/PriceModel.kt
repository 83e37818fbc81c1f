/*
 * Carries a price and its tax, each as a raw float and a display string, parsed by Gson and passed
 * between Android components as a Parcelable.
 */
package com.tordebex.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so callers must handle null when Gson reads JSON that lacks a key.
 */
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
) : Parcelable
