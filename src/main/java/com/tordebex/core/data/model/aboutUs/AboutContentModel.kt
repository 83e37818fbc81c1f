/*
 * Gson maps the about-page content JSON onto a message plus phone and email values, each with its
 * own content text; every field is nullable, so missing keys stay null.
 */
package com.tordebex.core.data.model.aboutUs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AboutContentModel(
    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("phone_number_content")
    @Expose
    val phoneNumberContent: String?,

    @SerializedName("phone_number")
    @Expose
    val phoneNumber: String?,

    @SerializedName("email_content")
    @Expose
    val emailContent: String?,

    @SerializedName("email")
    @Expose
    val email: String?
)
