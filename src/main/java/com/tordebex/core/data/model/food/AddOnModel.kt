/*
 * Describes one add-on as Gson reads it from JSON, one item of AddOnCategoryModel's addons list.
 * Each @SerializedName maps a snake_case key, such as price_before_discount, to a Kotlin property.
 */
package com.tordebex.core.data.model.food

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddOnModel(
    @SerializedName("id")
    @Expose
    val addOnId: Int,
    @SerializedName("restaurant_id")
    @Expose
    val restaurantId: Int,
    @SerializedName("price")
    @Expose
    val addOnPrice: Float,
    @SerializedName("calorie")
    @Expose
    val calorie: String?,
    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("created_at")
    @Expose
    val createdDate: String,
    @SerializedName("updated_at")
    @Expose
    val updatedDate: String,
    @SerializedName("lang")
    @Expose
    val language: String,
    @SerializedName("name")
    @Expose
    val addOnName: String,
    @SerializedName("description")
    @Expose
    val addOnDescription: String,
    @SerializedName("has_discount")
    @Expose
    val hasDiscount: Int,
    @SerializedName("price_before_discount")
    @Expose
    val priceBeforeDiscount: Float?,
    @SerializedName("discount_percentage")
    @Expose
    val discountPercentage: Float?
)
