/*
 * Describes one tax entry, read by Gson from JSON and made Parcelable through Parcelize.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so missing keys yield null.
 */
@Parcelize
data class TaxModel(
    @SerializedName("amount")
    val amount: Float?,
    @SerializedName("amount_formatted")
    val amountFormatted: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("rate")
    val rate: Float?
): Parcelable
