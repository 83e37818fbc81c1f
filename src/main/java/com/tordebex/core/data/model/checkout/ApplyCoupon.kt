/*
 * Holds a coupon code and hash for Gson, both mutable and nullable.
 */
package com.tordebex.core.data.model.checkout

import com.google.gson.annotations.SerializedName

data class ApplyCoupon (
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("hash")
    var hash: String? = null
)
