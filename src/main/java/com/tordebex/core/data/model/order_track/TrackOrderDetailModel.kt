/*
 * Holds one order tracking record as Gson reads it from JSON, with ids, a driver's coordinates and
 * time values.
 */
package com.tordebex.core.data.model.order_track

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id and updatedDate are declared non-null; the driver fields, coordinates and other time
 * values may be absent, and all times stay as unparsed strings.
 */
data class TrackOrderDetailModel(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("driver_order_id")
    val driverOrderId: Int?,
    @Expose
    @SerializedName("driver_id")
    val driverId: Int?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("created_at")
    val createdDate: String?,
    @Expose
    @SerializedName("updated_at")
    val updatedDate: String,
    @Expose
    @SerializedName("estimated_delivery_time")
    val estimatedDeliveryTime: String?,

)
