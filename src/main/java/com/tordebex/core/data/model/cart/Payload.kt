/*
 * Holds the priced cart breakdown returned by the order summary: totals, display rows, errors and
 * a checkout flag, each mapped to its JSON key by Gson.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.cart.cartResponse.Coupon
import com.tordebex.core.data.model.cart.lugCredit.LugCredit

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still overwrites them, so the
 * nullable totals need null checks.
 */
data class Payload(
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("errors")
    var errors: ArrayList<String> = arrayListOf(),
    @SerializedName("proceed_to_checkout")
    var proceedToCheckout: Boolean? = null,
    @SerializedName("display_rows")
    var displayRows: ArrayList<DisplayRows> = arrayListOf(),
    @SerializedName("sub_total")
    var subTotal: DisplayRows? = DisplayRows(),
    @SerializedName("sub_total_tax")
    var subTotalTax: DisplayRows? = DisplayRows(),
    @SerializedName("grand_total")
    var grandTotal: DisplayRows? = DisplayRows(),
    @SerializedName("coupon")
    var coupon: Coupon? = null,
    @SerializedName("lug_credit")
    var lugCredit: LugCredit? = LugCredit(),
    @SerializedName("lug_credit_total")
    var lugCreditTotal: DisplayRows? = DisplayRows(),
    @SerializedName("coupon_discount_total")
    var couponDiscountTotal: DisplayRows? = DisplayRows()
)
