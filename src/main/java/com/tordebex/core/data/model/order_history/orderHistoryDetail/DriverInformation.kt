/*
 * Carries an order's driver details as Gson parses them, mapping JSON keys such as full_name and
 * vehicle_plate_no onto renamed properties.
 */
package com.tordebex.core.data.model.order_history.orderHistoryDetail

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverInformation(
    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("full_name")
    @Expose
    val name: String?,

    @SerializedName("vehicle_plate_no")
    @Expose
    val vehicleNumber: String?,

    @SerializedName("mobile_number")
    @Expose
    val mobileNumber: String?,

    @SerializedName("model_name")
    @Expose
    val modelName: String?,

    @SerializedName("country")
    @Expose
    val country: String?,

    @SerializedName("city")
    @Expose
    val city: String?,

    @SerializedName("address_line_1")
    @Expose
    val addressLine: String?
): Parcelable
