package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One add-on of a cart line with its price.
 */
@Parcelize
data class AddOnModel(
    @Expose
    @SerializedName("id")
    val addOnId: Int?,
    @Expose
    @SerializedName("name")
    val addOnName: String?,
    @Expose
    @SerializedName("price")
    val addOnPrice: PriceModel?
) : Parcelable
