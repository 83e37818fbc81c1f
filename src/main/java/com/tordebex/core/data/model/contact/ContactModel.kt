package com.tordebex.core.data.model.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Carries a contact message with the sender's name, email and phone; the JSON key full_name maps
 * to fullName.
 */
data class ContactModel(
    @SerializedName("full_name")
    @Expose
    val fullName: String,
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("phone")
    @Expose
    val phone: String,
    @SerializedName("message")
    @Expose
    val message: String
)
