/*
 * ResendResponseModel holds the status and message of a resend reply; @Expose marks both for a
 * Gson built to require that annotation.
 */
package com.tordebex.core.data.model.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendResponseModel(
        @Expose
        @SerializedName("status")
        val status: String,

        @Expose
        @SerializedName("message")
        val message: String)
