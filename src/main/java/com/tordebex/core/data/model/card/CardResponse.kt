/*
 * Wraps a card-list reply from the server: a status string, an optional message, and the page of
 * cards under "payload".
 */
package com.tordebex.core.data.model.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("payload")
    @Expose
    val payloadData: CardParentModel?
)
