/*
 * Holds one payment option read by Gson; every property is nullable with a null default, so keys
 * missing from the JSON leave null.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentModel (

    @field:Expose
    @field:SerializedName("id")
    val paymentId: Int? = null,

    @field:Expose
    @field:SerializedName("slug")
    val paymentSlug: String? = null,

    @field:Expose
    @field:SerializedName("icon")
    val icon: String? = null,

    @field:Expose
    @field:SerializedName("name")
    val paymentName: String? = null
) : Parcelable
