/*
 * Describes the body of a contact-information entry: a message, a phone number and an email.
 */
package com.tordebex.core.data.model.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the two *_content fields are nullable; the message, phone number and email are declared as
 * non-null strings.
 */
data class ContentModel(
    @Expose
    @SerializedName("message")
    val message: String,

    @Expose
    @SerializedName("phone_number")
    val phoneNumber: String,

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("phone_number_content")
    val phoneNumberContent: String?,

    @Expose
    @SerializedName("email_content")
    val emailContent: String?
)
