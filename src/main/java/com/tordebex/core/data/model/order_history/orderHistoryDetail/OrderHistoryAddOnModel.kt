/*
 * Describes one add-on of an order item as Gson parses it, tied to that item by orderItemId and to
 * its category by categoryId.
 */
package com.tordebex.core.data.model.order_history.orderHistoryDetail

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson skips Kotlin null checks, so a missing key leaves a String property null and a number 0
 * despite the non-null types.
 */
@Parcelize
data class OrderHistoryAddOnModel(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("order_item_id")
    @Expose
    val orderItemId: Int,

    @SerializedName("addon_id")
    @Expose
    val addOnId: Int,

    @SerializedName("addon_name")
    @Expose
    val addOnName: String,

    @SerializedName("unit_price")
    @Expose
    val unitPrice: Float,

    @SerializedName("addon_raw_data")
    @Expose
    val addOnRawData: String,

    @SerializedName("created_at")
    @Expose
    val createdDate: String,

    @SerializedName("updated_at")
    @Expose
    val updatedDate: String,

    @SerializedName("category_id")
    @Expose
    val categoryId: Int,

    @SerializedName("category_name")
    @Expose
    val categoryName: String,

    ): Parcelable
