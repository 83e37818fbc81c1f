/*
 * Collects sign-up details, each nullable, that Gson writes under the snake_case keys given by
 * each SerializedName.
 */
package com.tordebex.core.data.model.auth.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only fullName and countryCode lack defaults, so every direct construction must pass them, even
 * as null.
 */
data class SignUpRequestModel(
    @Expose
    @SerializedName("full_name")
    val fullName: String?,

    @Expose
    @SerializedName("country_id")
    val countryId: Int? = 1,

    @Expose
    @SerializedName("country_code")
    val countryCode: String?,

    @Expose
    @SerializedName("email")
    val email: String? = "",

    @Expose
    @SerializedName("mobile")
    val mobileNumber: String? = "",

    @Expose
    @SerializedName("password")
    val password: String? = "",

    ) {}
