/*
 * Models one food item from a restaurant-detail JSON response, so Gson can build it and Android
 * can pass it between screens as a Parcelable. Each constructor property is bound to a snake_case
 * JSON key by its @SerializedName. @Parcelize writes the parcel code from the same property list,
 * so adding a property changes both the JSON binding and what gets parcelled.
 */
package com.tordebex.core.data.model.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Yes/no flags arrive in mixed types: isVeg, isInHouse and hasDiscount are Ints, isOutOfStock is a
 * String, and only hasAddons is a Boolean, so callers must compare the first four against values
 * rather than test them directly. Only featuredImage, calorie, priceBeforeDiscount and
 * discountPercentage are declared nullable. Gson fills fields by reflection, so a key missing from
 * the JSON can still leave null in a non-null property. price is a Double while the two discount
 * fields are Floats.
 */
@Parcelize
data class FoodDataModel(@Expose
                         @SerializedName("id")
                         val foodId: Int,
                         @Expose
                         @SerializedName("restaurant_id")
                         val restaurantId: Int,
                         @Expose
                         @SerializedName("price")
                         val price: Double,
                         @Expose
                         @SerializedName("veg")
                         val isVeg: Int,
                         @Expose
                         @SerializedName("featured_image")
                         val featuredImage: String?,
                         @Expose
                         @SerializedName("gallery")
                         val gallery: ArrayList<String>,
                         @Expose
                         @SerializedName("status")
                         val status: Int,
                         @Expose
                         @SerializedName("out_of_stock")
                         val isOutOfStock: String,
                         @Expose
                         @SerializedName("calorie")
                         val calorie: String?,
                         @Expose
                         @SerializedName("is_in_house")
                         val isInHouse: Int,
                         @Expose
                         @SerializedName("food_type")
                         val foodType: String,
                         @Expose
                         @SerializedName("created_at")
                         val createdDate: String,
                         @Expose
                         @SerializedName("updated_at")
                         val updatedDate: String,
                         @Expose
                         @SerializedName("size")
                         val sizeData: List<SizeModel>,
                         @Expose
                         @SerializedName("gallery_resized")
                         val galleryResized: ArrayList<String>,
                         @Expose
                         @SerializedName("lang")
                         val language: String,
                         @Expose
                         @SerializedName("name")
                         val foodName: String,
                         @Expose
                         @SerializedName("description")
                         val description: String,
                         @Expose
                         @SerializedName("ingredients")
                         val ingredients: String,
                         @Expose
                         @SerializedName("has_addon")
                         val hasAddons: Boolean,
                         @Expose
                         @SerializedName("has_discount")
                         val hasDiscount:Int,
                         @Expose
                         @SerializedName("price_before_discount")
                         val priceBeforeDiscount:Float?,
                         @Expose
                         @SerializedName("discount_percentage")
                         val discountPercentage:Float?) : Parcelable
