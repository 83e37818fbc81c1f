/*
 * Gson maps a reservation POST reply onto this class, reading each field by its JSON key.
 */
package com.tordebex.core.data.model.reservation.post_reservation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The payload key may be missing, which leaves reservationDetail null.
 */
data class ReservationPostResponse(
    @Expose
    @SerializedName("status")
    val status : String,
    @Expose
    @SerializedName("message")
    val message : String,
    @Expose
    @SerializedName("payload")
    val reservationDetail : ReservationDetailModel? = null
)
