package com.tordebex.core.data.model.order_history.orderHistoryDetail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The address an order is delivered to.
 */
@Parcelize
data class OrderShippingModel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("address_name") val addressName: String?,
    @Expose @SerializedName("street") val street: String?,
    @Expose @SerializedName("latitude") val latitude: Double?,
    @Expose @SerializedName("longitude") val longitude: Double?,
    @Expose @SerializedName("district_id") val districtId: Int?,
    @Expose @SerializedName("city_id") val cityId: Int?
) : Parcelable
