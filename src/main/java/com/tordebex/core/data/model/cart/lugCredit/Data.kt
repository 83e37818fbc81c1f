/*
 * Holds one record parsed by Gson, mapping snake_case JSON keys onto camelCase properties; every
 * field is nullable and defaults to null, so absent keys stay null.
 */
package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    var id: Int?=null,
    @SerializedName("entity_type")
    var entityType: String?=null,
    @SerializedName("entity_id")
    var entityId: Int?=null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("formatted_created_at")
    var formattedCreatedAt: String?=null,
    @SerializedName("created_at")
    var createdAt: String?=null
)
