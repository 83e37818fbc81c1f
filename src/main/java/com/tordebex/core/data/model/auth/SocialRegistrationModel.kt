/*
 * Holds a user's profile for social sign-up. Gson maps each property to the snake_case JSON key
 * named in its annotation.
 */
package com.tordebex.core.data.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor.
 * An omitted field is sent as "" instead of being dropped, but an explicit JSON null still yields
 * null.
 */
data class SocialRegistrationModel(
    @Expose
    @SerializedName("first_name")
    val firstName: String? = "",

    @Expose
    @SerializedName("last_name")
    val lastName: String? = "",

    @Expose
    @SerializedName("email")
    val email: String? = "",

    @Expose
    @SerializedName("gender")
    val gender: String? = "",

    @Expose
    @SerializedName("mobile")
    val mobile: String? = "",

    @Expose
    @SerializedName("city")
    val city: String? = "",

    @Expose
    @SerializedName("country")
    val country: String? = "",

    @Expose
    @SerializedName("country_code")
    val countryCode: String? = "",

    @Expose
    @SerializedName("address_line_1")
    val addressLine1: String? = "",

    @Expose
    @SerializedName("birthday")
    val birthday: String? = "",

    @Expose
    @SerializedName("address_line_2")
    val addressLine2: String? = ""
)
