/*
 * UserModel carries the user record nested in VerificationPayloadModel: uuid, email and full_name,
 * all nullable so missing keys can stay null.
 */
package com.tordebex.core.data.model.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserModel(
        @Expose
        @SerializedName("uuid")
        val uuid: String?,

        @Expose
        @SerializedName("email")
        val email: String?,

        @Expose
        @SerializedName("full_name")
        val fullName: String?)
