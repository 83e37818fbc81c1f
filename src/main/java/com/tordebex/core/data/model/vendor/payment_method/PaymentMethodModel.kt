/*
 * Holds one payment method read by Gson from the JSON keys slug, name, id and icon; any absent key
 * leaves its property null.
 */
package com.tordebex.core.data.model.vendor.payment_method

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentMethodModel(
    @SerializedName("slug") @Expose val slugName: String? = null,
    @SerializedName("name") @Expose val paymentMethodName: String? = null,
    @SerializedName("id") @Expose val id: Int? = null,
    @SerializedName("icon") @Expose val icon: String? = null
)
