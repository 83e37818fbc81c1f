/*
 * Maps a shipping option's JSON keys id, slug and name onto nullable fields, so missing keys read
 * as null.
 */
package com.tordebex.core.data.model.order.checkout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingModel(
    @SerializedName("id")
    @Expose
    val shippingId: Int?,
    @SerializedName("slug")
    @Expose
    val slugName: String?,
    @SerializedName("name")
    @Expose
    val shippingName: String?
)
