package com.tordebex.core.data.model.vendor.vendor_search

import com.google.gson.annotations.SerializedName

/**
 * One vendor of the vendor search results.
 */
data class Data(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("vendor_id")
    var vendorId: Int? = null,
    @SerializedName("restaurant_id")
    var restaurantId: Int? = null,
    @SerializedName("name")
    var vendorName: String? = null,
    @SerializedName("vendor_type")
    var vendorType: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("cover_image")
    var coverImage: String? = null,
    @SerializedName("cuisines")
    var cuisineList: ArrayList<String>? = null,
    @SerializedName("average_rating")
    var averageRating: Float? = null,
    @SerializedName("restaurant_open")
    var isRestaurantOpen: Boolean? = null,
    @SerializedName("opening_soon")
    var openingSoon: Boolean? = null,
    @SerializedName("free_delivery")
    var isDeliveryFree: Boolean? = null,
    @SerializedName("status")
    var status: Boolean? = null
)
