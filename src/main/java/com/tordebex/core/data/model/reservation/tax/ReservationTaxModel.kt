/*
 * Gson maps reservation pricing JSON onto these Float properties, translating keys such as
 * subtotal, tax and tax_percentage into differently named properties.
 */
package com.tordebex.core.data.model.reservation.tax

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationTaxModel(
    @SerializedName("total")
    @Expose
    val total: Float,

    @SerializedName("subtotal")
    @Expose
    val subTotal: Float,

    @SerializedName("tax")
    @Expose
    val taxAmount: Float,

    @SerializedName("tax_percentage")
    @Expose
    val taxPercentage: Float
)
