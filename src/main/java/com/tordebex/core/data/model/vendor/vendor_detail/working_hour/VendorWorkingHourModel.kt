/*
 * Groups a branch's shifts by weekday, with one optional list per day, read from the object under
 * the response's payload key.
 */
package com.tordebex.core.data.model.vendor.vendor_detail.working_hour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson; a weekday key
 * absent from the JSON leaves that day's list null, not empty.
 */
data class VendorWorkingHourModel(
    @SerializedName("sunday") @Expose val sundayHour: List<VendorHourDetailModel>? = null,
    @SerializedName("monday") @Expose val mondayHour: List<VendorHourDetailModel>? = null,
    @SerializedName("tuesday") @Expose val tuesdayHour: List<VendorHourDetailModel>? = null,
    @SerializedName("wednesday") @Expose val wednesdayHour: List<VendorHourDetailModel>? = null,
    @SerializedName("thursday") @Expose val thursdayHour: List<VendorHourDetailModel>? = null,
    @SerializedName("friday") @Expose val fridayHour: List<VendorHourDetailModel>? = null,
    @SerializedName("saturday") @Expose val saturdayHour: List<VendorHourDetailModel>? = null,
)
