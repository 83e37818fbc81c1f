/*
 * Carries a cart item's size option, read by Gson from JSON and made Parcelable by Parcelize for
 * passing between Android components.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Any of the three prices may be absent, leaving it null.
 */
@Parcelize
data class SizeResponseModel(
    @Expose
    @SerializedName("id")
    val sizeId: Int,

    @Expose
    @SerializedName("name")
    val sizeTitle: String,

    @Expose
    @SerializedName("size")
    val sizeSlug: String,

    @Expose
    @SerializedName("price")
    val sizePrice: PriceModel?,

    @Expose
    @SerializedName("regular_price")
    val regularSizePrice: PriceModel?,

    @Expose
    @SerializedName("special_price")
    val specialSizePrice: PriceModel?
) : Parcelable
