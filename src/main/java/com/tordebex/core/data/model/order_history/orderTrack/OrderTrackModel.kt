/*
 * Carries the coordinates for tracking one order: the shipping point, the restaurant point and the
 * driver point. Each is a nullable latitude and longitude pair that Gson fills from the JSON.
 */
package com.tordebex.core.data.model.order_history.orderTrack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key driver_location maps to the non-null flag hasDriverLocation, which is separate from
 * the nullable driver coordinates. Unlike VendorInformation, this class is not Parcelable.
 */
data class OrderTrackModel(
    @SerializedName("shipping_latitude")
    @Expose
    val shippingLatitude: Double?,
    @SerializedName("shipping_longitude")
    @Expose
    val shippingLongitude:Double?,
    @SerializedName("restaurant_latitude")
    @Expose
    val restaurantLatitude:Double?,
    @SerializedName("restaurant_longitude")
    @Expose
    val restaurantLongitude:Double?,
    @SerializedName("driver_location")
    @Expose
    val hasDriverLocation:Boolean,
    @SerializedName("driver_latitude")
    @Expose
    val driverLatitude:Double?,
    @SerializedName("driver_longitude")
    @Expose
    val driverLongitude:Double?
)
