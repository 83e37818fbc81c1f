/*
 * Holds one non-null phone number, written to JSON under the key "phone".
 */
package com.tordebex.core.data.model.order.stc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StcMobileModel(
    @SerializedName("phone")
    @Expose
    val phone: String
)
