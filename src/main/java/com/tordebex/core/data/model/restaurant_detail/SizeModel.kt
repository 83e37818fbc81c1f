/*
 * Holds one size variant of a food item parsed from JSON. It points to its food through foodId and
 * carries that size's price and discount values. It is Parcelable so it can pass between Android
 * components.
 */
package com.tordebex.core.data.model.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isDefault and hasDiscount stay Int as read, not Boolean, and the dates stay raw strings. Only
 * calorie, priceBeforeDiscount and discountPercentage are nullable, and no property has a default.
 */
@Parcelize
data class SizeModel(
    @Expose
    @SerializedName("id")
    val sizeId: Int,
    @Expose
    @SerializedName("food_id")
    val foodId: Int,
    @Expose
    @SerializedName("size")
    val size: String,
    @Expose
    @SerializedName("price")
    val price: Float,
    @Expose
    @SerializedName("calorie")
    val calorie: String?,
    @Expose
    @SerializedName("is_default")
    val isDefault: Int,
    @Expose
    @SerializedName("created_at")
    val createdDate: String,
    @Expose
    @SerializedName("updated_at")
    val updatedDate: String,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("has_discount")
    val hasDiscount:Int,
    @Expose
    @SerializedName("price_before_discount")
    val priceBeforeDiscount:Float?,
    @Expose
    @SerializedName("discount_percentage")
    val discountPercentage:Float?,
) : Parcelable
