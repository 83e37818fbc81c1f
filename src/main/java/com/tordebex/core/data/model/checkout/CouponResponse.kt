package com.tordebex.core.data.model.checkout

import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.cart.cartResponse.Coupon

/**
 * Gson fills coupon from the JSON "payload" key, while status alone drives isSuccessFul.
 */
data class CouponResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("payload")
    var coupon: Coupon? = null,
    ) {
    // Read from status on each access, as Gson sets status after construction.
    val isSuccessFul get() = status == "success"
}
