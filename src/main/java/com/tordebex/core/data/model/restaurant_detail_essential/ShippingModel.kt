/*
 * Holds one shipping option read by Gson, mapping the JSON keys id, slug and name onto renamed
 * properties.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingModel(
    @Expose
    @SerializedName("id")
    val shippingId: Int,
    @Expose
    @SerializedName("slug")
    val slugName: String,
    @Expose
    @SerializedName("name")
    val shippingName: String
)
