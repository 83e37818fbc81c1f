/*
 * Payment-creation request body that Gson writes under snake_case keys; amount, booking, device,
 * phone and restaurant ids must be given, and the rest have defaults.
 */
package com.tordebex.core.data.model.bookTable.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * paymentMethod, useSdk and tokenId can still be changed after construction; only tokenId is
 * nullable, and it starts at 0.
 */
@Keep
data class CreatePaymentRequestModel(
    @SerializedName("amount") val amount: Float,
    @SerializedName("booking_id") val bookingId: Int,
    @SerializedName("command") val command: String = "PURCHASE",
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("order_type") val orderType: String = "normal",
    @SerializedName("payment_method") var paymentMethod: String = "",
    @SerializedName("phone") val phone: String,
    @SerializedName("restaurant_branch_id") val restaurantBranchId: Int,
    @SerializedName("restaurant_id") val restaurantId: Int,
    @SerializedName("use_sdk") var useSdk: Int = 0
    , @Expose @SerializedName("token_id") var tokenId: Int? = 0

)
