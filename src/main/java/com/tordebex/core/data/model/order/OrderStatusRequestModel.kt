/*
 * Request body that carries one key, serialized as unique_app_hash_key.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.SerializedName

data class OrderStatusRequestModel (
    @SerializedName("unique_app_hash_key")
    var uniqueAppHashKey: String
)
