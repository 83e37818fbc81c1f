/*
 * Describes a cart coupon that Gson reads from snake_case JSON keys, as a Parcelable for passing
 * between Android components.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so absent keys stay null; discountAmount arrives as text and
 * freeDelivery as a number.
 */
@Parcelize
data class Coupon(

    @SerializedName("cart_rule_id")
    var cartRuleId: Int? = null,

    @SerializedName("discount_type")
    var discountType: String? = null,

    @SerializedName("discount_amount")
    var discountAmount: String? = null,

    @SerializedName("free_delivery")
    var freeDelivery: Int? = null,

    @SerializedName("coupon_code")
    var couponCode: String? = null,

    @SerializedName("remaining_coupon_usages")
    var remainingCouponUsages: Int? = null

) : Parcelable
