/*
 * Describes one tag entry as Gson reads it: branch id and name, an optional image, ratings,
 * distance with its unit, cuisine names, open and coming-soon flags, and discount details. The
 * nullable fields stay null when the JSON leaves them out.
 */
package com.tordebex.core.data.model.app_builder.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so renaming a Kotlin property does not change
 * parsing, but changing a key does. Gson also ignores Kotlin nullability, so a missing "name" can
 * still arrive as null and a missing "branch_id" as 0.
 */
data class TagModel(

    @field:SerializedName("branch_id")
    @field:Expose
    val branchId: Int,

    @field:SerializedName("image")
    @field:Expose
    val tagImage: String?,

    @field:SerializedName("name")
    @field:Expose
    val name: String,

    @field:SerializedName("average_rating")
    @field:Expose
    val averageRating: Float?,

    @field:SerializedName("distance")
    @field:Expose
    val distance: Float?,

    @field:SerializedName("distance_unit")
    @field:Expose
    val distanceUnit: String?,

    @field:SerializedName("total_rating")
    @field:Expose
    val totalRating: Float?,

    @field:SerializedName("cuisines")
    @field:Expose
    val cuisineList: ArrayList<String>?,

    @field:SerializedName("is_coming_soon")
    @field:Expose
    val isComingSoon: Boolean?,

    @field:SerializedName("opening_soon")
    @field:Expose
    val openingSoon: Boolean?,

    @field:SerializedName("restaurant_open")
    @field:Expose
    val isRestaurantOpen: Boolean?,

    @field:SerializedName("has_discount")
    @field:Expose
    val hasDiscount: Boolean?,

    @field:SerializedName("discount_percentage")
    @field:Expose
    val discountPercentage: Float?
)
