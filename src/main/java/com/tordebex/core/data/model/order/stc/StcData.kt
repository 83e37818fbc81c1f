/*
 * Holds an STC reply's data object: the merchant_reference string and integer branch_id, named by
 * snake_case JSON keys.
 */
package com.tordebex.core.data.model.order.stc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StcData(
    @SerializedName("merchant_reference")
    @Expose
    val merchantReference: String,
    @SerializedName("branch_id")
    @Expose
    val branchId: Int
)
