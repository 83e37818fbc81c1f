/*
 * Gson builds one time entry per JSON object, mapping keys such as id, time_formatted and
 * base_price onto renamed properties.
 */
package com.tordebex.core.data.model.reservation.time_slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only time is declared nullable, so callers needing display text should read formattedTime;
 * basePrice is paired with currency.
 */
data class ReservationTimeShiftModel(
    @SerializedName("available")
    @Expose
    val isAvailable: Boolean,

    @SerializedName("id")
    @Expose
    val slugId: Int,

    @SerializedName("time")
    @Expose
    val time: String?,

    @SerializedName("time_formatted")
    @Expose
    val formattedTime: String,

    @SerializedName("pax")
    @Expose
    val paxNumber: Int,

    @SerializedName("base_price")
    @Expose
    val basePrice: Float,

    @SerializedName("currency")
    @Expose
    val currency: String
)
