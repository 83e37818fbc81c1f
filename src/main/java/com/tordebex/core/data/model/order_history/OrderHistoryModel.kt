/*
 * Holds one order-history entry as Gson reads it from JSON. Each @SerializedName maps a snake_case
 * key onto a property, and @Expose keeps the field when Gson is set to handle only exposed fields.
 */
package com.tordebex.core.data.model.order_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except orderId is nullable, so callers must handle null for any key the JSON
 * leaves out; dates stay raw strings and are not parsed here.
 */
data class OrderHistoryModel(

    @Expose
    @SerializedName("id")
    val orderId: Int,

    @Expose
    @SerializedName("created_at")
    val createdDate: String?,

    @Expose
    @SerializedName("order_date")
    val orderDate: String?,

    @Expose
    @SerializedName("order_date_formatted")
    val orderDateFormatted: String?,

    @Expose
    @SerializedName("restaurant_id")
    val restaurantId: Int?,

    @Expose
    @SerializedName("currency")
    val currency: String?,

    @Expose
    @SerializedName("amount")
    val amount: Float?,

    @Expose
    @SerializedName("order_status")
    val orderStatus: String?,

    @Expose
    @SerializedName("delivery_status")
    val deliveryStatus: String?,

    @Expose
    @SerializedName("delivery_type")
    val deliveryType: String?,

    @Expose
    @SerializedName("restaurant_name")
    val restaurantName: String?,

    @Expose
    @SerializedName("restaurant_image")
    val restaurantImage: String?,

    )
