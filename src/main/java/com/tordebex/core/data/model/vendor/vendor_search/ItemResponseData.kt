package com.tordebex.core.data.model.vendor.vendor_search

import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.Meta
import java.util.ArrayList

/**
 * Item from a vendor search response, read with Gson. Every parameter has a default, so Kotlin
 * also emits a no-argument constructor, which Gson uses. A key missing from the JSON therefore
 * keeps its default (empty lists, fresh Meta and SpecialPrice objects for the three prices). A key
 * sent as an explicit JSON null replaces that default with null, which is why most fields are
 * nullable.
 */
data class ItemResponseData(

    @SerializedName("id")
    var id:Int?=null,

    @SerializedName("restaurant_id")
    var restaurantId : Int?=null,

    @SerializedName("restaurant_name")
    var restaurantName: String?=null,

    @SerializedName("restaurant_open")
    var isRestaurantOpen: Boolean?=null,

    @SerializedName("food_type")
    var foodType: String?=null,

    @SerializedName("price")
    var price: SpecialPrice? = SpecialPrice(),

    @SerializedName("veg")
    var veg: Boolean?=null,

    @SerializedName("featured_image")
    var image: String?= null,

    @SerializedName("featured_image_resized")
    var featuredImageResized: String?=null,

    @SerializedName("gallery")
    var gallery: ArrayList<String?> = ArrayList(),

    @SerializedName("gallery_resized")
    var galleryResized: ArrayList<String?> = ArrayList(),

    @SerializedName("status")
    var status: Boolean?=null,

    @SerializedName("out_of_stock")
    var isOutOfStock : Boolean?= null,

    @SerializedName("calorie")
    var calorie: String?= null,

    @SerializedName("name")
    var foodName: String?= null,

    @SerializedName("description")
    var foodDescription: String?= null,

    @SerializedName("categories")
    var categories: ArrayList<Int?> = ArrayList(),

    @SerializedName("food_size")
    var foodSize : ArrayList<String?>?= ArrayList(),

    @SerializedName("has_addon")
    var hasAddon: Boolean?= null,

    @SerializedName("has_discount")
    var hasDiscount : Boolean?= null,

    @SerializedName("price_before_discount")
    var priceBeforeDiscount:String?=null,

    @SerializedName("discount_percentage")
    var discountPercentage:String?=null,

    @SerializedName("in_cart")
    var inCart:Boolean?= null,

    @SerializedName("manage_inventory")
    var manageInventory:Boolean?=null,

    @SerializedName("quantity")
    var quantity:Int?=null,

    @SerializedName("meta")
    var meta:Meta? = Meta(),

    @SerializedName("currency")
    var currencySymbol:String?=null,

    @SerializedName("regular_price")
    var regularPrice : SpecialPrice? = SpecialPrice(),

    @SerializedName("special_price")
    var specialPrice : SpecialPrice? = SpecialPrice()
)
