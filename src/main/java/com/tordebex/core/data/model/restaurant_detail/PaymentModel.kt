/*
 * Holds one payment option parsed from JSON by key name, and is Parcelable so it can pass between
 * Android components.
 */
package com.tordebex.core.data.model.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
@Parcelize
data class PaymentModel(
    @Expose
    @SerializedName("id")
    val paymentId: Int? = null,
    @Expose
    @SerializedName("slug")
    val paymentSlug: String? = null,
    @Expose
    @SerializedName("icon")
    val icon: String? = null,
    @Expose
    @SerializedName("name")
    val paymentName: String? = null
):Parcelable
