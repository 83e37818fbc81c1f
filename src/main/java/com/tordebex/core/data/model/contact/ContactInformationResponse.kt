/*
 * Wraps a status string and the payload array of contact entries that Gson reads.
 */
package com.tordebex.core.data.model.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactInformationResponse(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("payload")
    @Expose
    val contactUsData: List<ContactInformationModel>
)
