/*
 * Holds a sign-up reply whose status, message and payload Gson fills from their JSON keys. Expose
 * has effect only when Gson skips unannotated fields.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.auth.signup.SignUpResponseModel

data class SignUpModel(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("message")
    val message: String,

    @Expose
    @SerializedName("payload")
    val signUpResponse: SignUpResponseModel?
)
