/*
 * Holds the body of a user profile update, with each Kotlin property mapped to a snake_case JSON
 * key through Gson annotations.
 */
package com.tordebex.core.data.model.user_update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserUpdateModel(
    @SerializedName("full_name")
    @Expose
    val fullName: String,
    @SerializedName("birthday")
    @Expose
    val birthDay: String,
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("city_id")
    @Expose
    val cityId: Int? = null,
    @SerializedName("address_line_1")
    @Expose
    val addressLine1: String,
    @SerializedName("country_id")
    @Expose
    val countryId: Int? = null,
    @SerializedName("gender")
    @Expose
    val gender: String
)
