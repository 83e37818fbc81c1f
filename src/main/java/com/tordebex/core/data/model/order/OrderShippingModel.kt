/*
 * Holds a shipping quote that Gson reads from JSON: the distance, the minimum cost and minimum
 * distance, a per-unit cost, and the amount before tax, the tax and the total, plus a formatted
 * amount string and its currency.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only distance may be null; shippingId is the one mutable field and starts as an empty list when
 * not passed.
 */
data class OrderShippingModel (
    @Expose
    @SerializedName("distance")
    val distance: Float?,

    @Expose
    @SerializedName("min_cost")
    val minimumCost: Float,

    @Expose
    @SerializedName("per_cost")
    val perCost: Float,

    @Expose
    @SerializedName("min_distance")
    val minimumDistance: Float,

    @Expose
    @SerializedName("amount_without_tax")
    val amountWithoutTax: Float,

    @Expose
    @SerializedName("tax")
    val tax: Float,

    @Expose
    @SerializedName("amount")
    val amount: Float,

    @Expose
    @SerializedName("amount_in_currency")
    val amountInCurrency: String,

    @Expose
    @SerializedName("currency")
    val currency: String,

    @Expose
    @SerializedName("shipping_id")
    var shippingId: ArrayList<String> = arrayListOf()
)
