/*
 * Holds one line item from a past order's detail, filled by Gson from JSON whose keys are mapped
 * by each @SerializedName, and Parcelable so it can be written into a Bundle or Intent. The nested
 * add-ons list carries the item's extras in the same way.
 */
package com.tordebex.core.data.model.order_history.orderHistoryDetail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderModel(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("order_id")
    val orderId: Int,
    @Expose
    @SerializedName("item_id")
    val itemId: Int,
    @Expose
    @SerializedName("food_name")
    val foodName: String,
    @Expose
    @SerializedName("quantity")
    val quantity: Int,
    @Expose
    @SerializedName("unit_price")
    val unitPrice: Float,
    @Expose
    @SerializedName("food_raw_data")
    val foodRawData: String,
    @Expose
    @SerializedName("created_at")
    val createdDate: String,
    @Expose
    @SerializedName("updated_at")
    val updatedDate: String,
    @Expose
    @SerializedName("item_price_currency")
    val itemPriceCurrency: String,
    @Expose
    @SerializedName("item_price")
    val itemPrice: Float,
    @Expose
    @SerializedName("is_adjustment")
    val isAdjustment: Boolean,
    @Expose
    @SerializedName("food_image_url")
    val foodImageUrl: String? = null,
    @Expose
    @SerializedName("food_size")
    val foodSize: String,
    @Expose
    @SerializedName("special_instruction")
    val specialInstructions: String,
    @Expose
    @SerializedName("size")
    val size: String,
    @Expose
    @SerializedName("sub_total")
    val subTotal: Float,
    @Expose
    @SerializedName("has_discount")
    val hasDiscount: Int,
    @Expose
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Float?,
    @Expose
    @SerializedName("discount_percentage")
    val discountPercentage: Float?,
    @Expose
    @SerializedName("addons")
    val addOnData: List<OrderHistoryAddOnModel>? = null
): Parcelable
