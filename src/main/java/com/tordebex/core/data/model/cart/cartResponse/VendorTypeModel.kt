/*
 * Describes a vendor type with its tax type, discount and delivery flags, read by Gson from JSON
 * and made Parcelable by Parcelize.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The discount fields are nullable, and free delivery defaults to false when the constructor omits
 * it.
 */
@Parcelize
data class VendorTypeModel(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("tax_type")
    val taxType: String,

    @Expose
    @SerializedName("has_discount")
    val hasDiscount: Boolean?,

    @Expose
    @SerializedName("discount_percentage")
    val discountPercentage: Float?,

    @Expose
    @SerializedName("free_delivery")
    val isDeliveryFree: Boolean = false

): Parcelable
