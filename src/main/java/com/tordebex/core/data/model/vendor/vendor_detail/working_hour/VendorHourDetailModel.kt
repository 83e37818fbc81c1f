/*
 * Describes one shift in a branch's opening hours, read from JSON by Gson, with each property
 * bound to its JSON key through SerializedName.
 */
package com.tordebex.core.data.model.vendor.vendor_detail.working_hour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so a missing key can leave a non-null String null or an
 * Int at zero.
 */
data class VendorHourDetailModel(
    @SerializedName("id") @Expose val dayId: Int,
    @SerializedName("branch_id") @Expose val branchId: Int,
    @SerializedName("closed") @Expose val isClosed: Boolean?,
    @SerializedName("day") @Expose val dayName: String?,
    @SerializedName("shift") @Expose val shiftName: String?,
    @SerializedName("opening_time") @Expose val openingTime: String,
    @SerializedName("closing_time") @Expose val closingTime: String,
    @SerializedName("difference_checker") @Expose val differenceChecker: String,
    @SerializedName("type") @Expose val type: String?,
)
