/*
 * Holds a status string and a message string, read from JSON by Gson.
 */
package com.tordebex.core.data.model.card.card_default

import com.google.gson.annotations.SerializedName

data class CardDefaultResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
