/*
 * Pairs a nullable shipping id with a nullable restaurantId, which maps to the JSON key branch_id.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingCostModel (
    @Expose
    @SerializedName("shipping_id")
    val shippingId: Int?,

    @Expose
    @SerializedName("branch_id")
    val restaurantId: Int?
)
