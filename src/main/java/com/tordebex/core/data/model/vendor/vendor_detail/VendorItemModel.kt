/*
 * Gson-mapped data class for one item in a vendor's detail, binding each Kotlin property to a JSON
 * key through @SerializedName and marking it with @Expose so it is still read when Gson is set to
 * skip unannotated fields.
 */
package com.tordebex.core.data.model.vendor.vendor_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, for example "qty" fills quantity and "calorie" fills
 * calories. Gson sets fields reflectively, so a missing key can leave a non-null String such as
 * foodName null and an Int such as quantity at 0.
 */
data class VendorItemModel(
    @Expose @SerializedName("id")
    val itemId: Int,

    @Expose @SerializedName("veg")
    val isVeg: Boolean?,

    @Expose @SerializedName("featured_image")
    val featuredImage: String?,

    @Expose @SerializedName("gallery")
    val gallery: ArrayList<String>?,

    @Expose @SerializedName("status")
    val status: Boolean?,

    @Expose @SerializedName("out_of_stock")
    val isOutOfStock: Boolean?,

    @Expose @SerializedName("calorie")
    val calories: Float?,

    @Expose @SerializedName("food_type")
    val foodType: String?,

    @Expose @SerializedName("qty")
    val quantity: Int,

    @Expose @SerializedName("name")
    val foodName: String,

    @Expose @SerializedName("description")
    val description: String,

    @Expose @SerializedName("has_addon")
    val hasAddOns: Boolean?,

    @Expose @SerializedName("has_discount")
    val hasDiscount: Boolean?,

    @Expose @SerializedName("discount_percentage")
    val discountPercentage: Float?,

    @Expose @SerializedName("price_before_discount")
    val priceBeforeDiscount: Float?,

    @Expose @SerializedName("featured_image_resized")
    val featuredImageResized: String?,

    @Expose @SerializedName("gallery_resized")
    val galleryResized: ArrayList<String>?
)
