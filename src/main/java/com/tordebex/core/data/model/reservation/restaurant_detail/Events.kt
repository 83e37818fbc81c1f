/*
 * Holds one reservable event, read by Gson from snake_case JSON keys and made Parcelable so it can
 * pass between Android components. The JSON-backed fields are nullable, and pax and base_price
 * arrive as strings.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Events(
    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("pax")
    val pax: String?,
    @Expose
    @SerializedName("base_price")
    val basePrice: String?,
    @Expose
    @SerializedName("event_date")
    val eventDate: String?,
    @Expose
    @SerializedName("currency")
    val currency: String?,
    @Expose
    @SerializedName("branch_id")
    val branchId: Int?,

    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean = false,

    @Expose
    @SerializedName("customBranchId")
    var customBranchId: Int = 0,

    @Expose
    @SerializedName("reservation_type")
    var reservationType: String = "",
) : Parcelable
