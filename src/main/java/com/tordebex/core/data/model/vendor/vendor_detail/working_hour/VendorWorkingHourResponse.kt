/*
 * Wraps the working-hours reply: a status string, plus the weekday schedule read from the payload
 * key into data.
 */
package com.tordebex.core.data.model.vendor.vendor_detail.working_hour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VendorWorkingHourResponse(
    @SerializedName("status") @Expose val status: String,
    @SerializedName("payload") @Expose val data: VendorWorkingHourModel?,
)
