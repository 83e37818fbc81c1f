/*
 * Parses a restaurant detail reply with Gson into a status string and a payload model.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "payload" maps to data, which is nullable, so a reply without a payload still
 * parses and callers must check it.
 */
data class ReservationRestaurantDetailResponse(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("payload")
    val data: ReservationRestaurantDetailModel?
)
