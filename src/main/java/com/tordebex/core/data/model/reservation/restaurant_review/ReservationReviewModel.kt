/*
 * Holds one review record as Gson reads it from JSON, with each property bound to its snake_case
 * key by SerializedName. Every field carries Expose, so the model still maps when Gson is built to
 * skip fields without that annotation.
 */
package com.tordebex.core.data.model.reservation.restaurant_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only rating, both timestamps and avatar are declared nullable, so callers must handle those four
 * being absent.
 */
data class ReservationReviewModel(
    @Expose
    @SerializedName("id")
    val reviewId:Int,
    @Expose
    @SerializedName("reservation_id")
    val reservationId:Int,
    @Expose
    @SerializedName("branch_id")
    val branchId:Int,
    @Expose
    @SerializedName("user_id")
    val userId:Int,
    @Expose
    @SerializedName("review")
    val review:String,
    @Expose
    @SerializedName("tordebex_review")
    val tordebexReview:String,
    @Expose
    @SerializedName("rating")
    val rating:Float?,
    @Expose
    @SerializedName("status")
    val status :String,
    @Expose
    @SerializedName("restaurant_id")
    val restaurantId:Int,
    @Expose
    @SerializedName("created_at")
    val createdDate:String?,
    @Expose
    @SerializedName("updated_at")
    val updatedDate:String?,
    @Expose
    @SerializedName("full_name")
    val fullName:String,
    @Expose
    @SerializedName("avatar")
    val avatar:String?,
    @Expose
    @SerializedName("restaurant_name")
    val restaurantName:String
)
