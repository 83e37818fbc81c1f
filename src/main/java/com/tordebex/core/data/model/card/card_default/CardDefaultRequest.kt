/*
 * Names a card by its card_id together with a type string, serialized by Gson.
 */
package com.tordebex.core.data.model.card.card_default

import com.google.gson.annotations.SerializedName

data class CardDefaultRequest(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("type")
    val type: String
)
