/*
 * Holds a booking reply whose response object Gson parses as a BookedTableDetailModel, next to the
 * message and status strings.
 */
package com.tordebex.core.data.model.bookTable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TableBookingSuccessResponse(@SerializedName("message") val message: String,
                                       @SerializedName("response") val response: BookedTableDetailModel,
                                       @SerializedName("status") val status: String)
