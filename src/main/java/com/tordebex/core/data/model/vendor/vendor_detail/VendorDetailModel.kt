/*
 * Maps the vendor detail JSON object for Gson, binding each property to its wire key through
 * @SerializedName. Kotlin property names can change freely, but the key strings must keep matching
 * the server's JSON exactly. The nested cuisines and categories arrays are parsed into
 * CuisineModel and VendorCategoryModel lists.
 */
package com.tordebex.core.data.model.vendor.vendor_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.restaurant_detail.CuisineModel

/**
 * Most fields are nullable, so a missing key still parses. Gson sets fields reflectively, so if a
 * key such as logo or status is missing, the non-null property still ends up null at runtime.
 */
data class VendorDetailModel(
    @SerializedName("id")
    @Expose
    val vendorId: Int,
    @SerializedName("logo")
    @Expose
    val logo: String,
    @SerializedName("cover_image")
    @Expose
    val coverImage: String,
    @SerializedName("name")
    @Expose
    val vendorName: String,
    @SerializedName("description")
    @Expose
    val description: String,
    @SerializedName("address")
    @Expose
    val vendorAddress: String,
    @SerializedName("average_rating")
    @Expose
    val averageRating: Float?,
    @SerializedName("distance")
    @Expose
    val distance: Float?,
    @SerializedName("distance_unit")
    @Expose
    val distanceUnit: String?,
    @SerializedName("total_rating")
    @Expose
    val totalRatings: Int?,
    @SerializedName("is_favourite")
    @Expose
    val isFavorite: Boolean?,
    @SerializedName("cuisines")
    @Expose
    val cuisinesList: List<CuisineModel>?,
    @SerializedName("latitude")
    @Expose
    val latitude: Double?,
    @SerializedName("longitude")
    @Expose
    val longitude: Double?,
    @SerializedName("tax_type")
    @Expose
    val taxType: String?,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("restaurant_open")
    @Expose
    val isRestaurantOpen: Boolean?,
    @SerializedName("free_delivery")
    @Expose
    val isFreeDelivery: Boolean?,
    @SerializedName("categories")
    @Expose
    val categoriesList: List<VendorCategoryModel>?,





    )
