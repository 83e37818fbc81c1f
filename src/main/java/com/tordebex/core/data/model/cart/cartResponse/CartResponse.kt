/*
 * Holds a cart API reply that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "payload" fills data, so cart contents are read through data.
 */
@Parcelize
data class CartResponse(

    @Expose
    @SerializedName("status")
    var status: String,

    @SerializedName("payload")
    val data: CartResponseModel? = null,

    @SerializedName("message")
    var message: String? = null

) : Parcelable
