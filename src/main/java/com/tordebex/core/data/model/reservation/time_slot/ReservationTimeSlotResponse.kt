/*
 * Holds the time-slot reply as a status string plus a list of entries that is null when payload is
 * absent.
 */
package com.tordebex.core.data.model.reservation.time_slot

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationTimeSlotResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("payload")
    @Expose
    val timeSlotData: List<ReservationTimeShiftModel>?
)
