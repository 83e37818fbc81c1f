/*
 * VendorFilterResponse holds the vendor filter reply's status and a nested Payload whose only
 * value is a Float distance.
 */
package com.tordebex.core.data.model.vendor_filter

import com.google.gson.annotations.SerializedName

data class VendorFilterResponse(

    @SerializedName("payload")
    val payload: Payload,

    @SerializedName("status")
    val status: String

) {

    data class Payload(

        @SerializedName("distance")
        val distance: Float
    )
}
