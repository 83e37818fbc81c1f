/*
 * Holds one gallery image read from JSON, with its path and the order value, and can be passed
 * between Android components through Parcelize.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key "order" lands in orderId; this class stores that value without sorting by it.
 */
@Parcelize
data class RestaurantGalleryModel(
    @Expose
    @SerializedName("path")
    val galleryPath: String,

    @Expose
    @SerializedName("order")
    val orderId: Int

) : Parcelable
