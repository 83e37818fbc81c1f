/*
 * Gson reads a reply of message, status and a nested response object into these immutable fields.
 */
package com.tordebex.core.data.model.bookTable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TableBookingHoursListResponse(@SerializedName("message") val message: String,
                                         @SerializedName("response") val response: Response,
                                         @SerializedName("status") val status: String) {

    /**
     * Under the JSON key hours, hoursList holds plain strings that are not parsed.
     */
    @Keep
    data class Response(@SerializedName("hours") val hoursList: List<String>)
}
