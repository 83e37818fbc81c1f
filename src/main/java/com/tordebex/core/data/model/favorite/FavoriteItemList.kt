/*
 * Holds one favorite food item as decoded from JSON, with each property filled from the key named
 * in its SerializedName annotation, so a Kotlin property name can differ from its key. The class
 * is also Parcelable, so a decoded item can be put into a Bundle or Intent and rebuilt on the
 * other side. The nested PriceModel and FoodSize values travel with it.
 */
package com.tordebex.core.data.model.favorite

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.FoodSize
import com.tordebex.core.data.model.cart.cartResponse.PriceModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel write and read code from the primary constructor's properties.
 * Adding, removing or reordering a constructor property therefore changes the parcel layout with
 * no manual code, but every property type, including FoodSize and PriceModel, must be one that
 * Parcelize can write.
 */
@Parcelize
data class FavoriteItemList(


    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("restaurant_id")
    @Expose
    val restaurantId: Int?,

    @SerializedName("user_id")
    @Expose
    val userId: Int?,

    @SerializedName("featured_image")
    @Expose
    val image: String?,

    @SerializedName("name")
    @Expose
    val foodName: String?,

    @SerializedName("description")
    @Expose
    val foodDescription: String?,

    @SerializedName("has_addon")
    @Expose
    val hasAddOns: Boolean?,

    @SerializedName("food_size")
    val foodSize: List<FoodSize>?,

    @SerializedName(value = "currency")
    @Expose
    val currencySymbol: String? = "SAR",

    @SerializedName("veg")
    @Expose
    val isVeg: Boolean?,

    @SerializedName("restaurant_open")
    @Expose
    val isRestaurantOpen: Boolean?,

    @SerializedName("out_of_stock")
    @Expose
    val isOutOfStock: Boolean?,

    @SerializedName("is_in_house")
    @Expose
    val isOpen: Boolean?,

    @SerializedName("status")
    @Expose
    val status: Boolean?,

    @SerializedName("discount_percentage")
    @Expose
    val discountPercentage: Float?,

    @SerializedName("has_discount")
    @Expose
    val hasDiscount: Boolean?,


    @SerializedName("price")
    @Expose
    val price: PriceModel?,

    @SerializedName("regular_price")
    @Expose
    val regularPrice: PriceModel?,

    @Expose
    @SerializedName("special_price")
    val specialPrice: PriceModel?,

    @Expose
    @SerializedName("restaurant_name")
    val restaurantName: String = "",

    @SerializedName("calorie")
    val calorie: Int?
) : Parcelable {
}
