/*
 * Holds a customer's device settings, read by Gson from snake_case JSON keys, with every field
 * defaulting to an empty string.
 */
package com.tordebex.core.data.model.user_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerTypeData (
    @Expose
    @SerializedName("mpos_ip_address")
    var mposIpAddress: String = "",
    @Expose
    @SerializedName("mpos_type")
    var mposType: String = "",
    @Expose
    @SerializedName("shipping_id")
    var shippingId: String = ""
){
    /**
     * The match is exact and case-sensitive, so "TCP" or the empty default gives false.
     */
    fun isTcp(): Boolean{
        return mposType == "tcp"
    }
}
