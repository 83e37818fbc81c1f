/*
 * Holds reservation filter choices from JSON: day values as strings under days and party sizes as
 * integers under pax.
 */
package com.tordebex.core.data.model.reservation.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationFilterModel(
    @Expose
    @SerializedName("days")
    val dateList: ArrayList<String>,
    @Expose
    @SerializedName("pax")
    val paxList: ArrayList<Int>,

    )
