/*
 * Holds a vendor's details as Gson reads them from the JSON keys named in @SerializedName. The id,
 * name, address and coordinates may be null, while the phone number, free-delivery flag and vendor
 * type fall back to defaults.
 */
package com.tordebex.core.data.model.order_history.orderHistoryDetail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorInformation(
    @SerializedName("id")
    @Expose
    val id:Int?,
    @SerializedName("name")
    @Expose
    val name:String?,
    @SerializedName("address")
    @Expose
    val address:String?,
    @SerializedName("latitude")
    @Expose
    val latitude:Double?,
    @SerializedName("longitude")
    @Expose
    val longitude:Double?,
    @SerializedName("phone_no")
    @Expose
    val phone_no:String="",
    @SerializedName("free_delivery")
    @Expose
    val isDeliveryFree:Boolean=false,
    @SerializedName("vendor_type")
    @Expose
    val vendorType:String=""
):Parcelable
