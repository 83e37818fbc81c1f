/*
 * Gson fills VendorSearchResponseModel from a vendor search reply; payload defaults to a Payload()
 * instance rather than null.
 */
package com.tordebex.core.data.model.vendor.vendor_search

import com.google.gson.annotations.SerializedName

data class VendorSearchResponseModel (

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("payload")
    var payload: Payload? = Payload()

)
