/*
 * Holds one shipping option parsed from JSON, and is Parcelable so it can pass between Android
 * components.
 */
package com.tordebex.core.data.model.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All three properties default to null, so any missing key leaves its property null.
 */
@Parcelize
data class ShippingModel(
    @Expose
    @SerializedName("id")
    val shippingId: Int? = null,
    @Expose
    @SerializedName("slug")
    val slugName: String? = null,
    @Expose
    @SerializedName("name")
    val shippingName: String? = null
):Parcelable
