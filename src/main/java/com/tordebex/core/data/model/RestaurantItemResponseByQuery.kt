/*
 * Holds a Gson-parsed search response: a paged item payload plus status.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

data class RestaurantItemResponseByQuery(

    @field:SerializedName("payload")
    val payload: SearchedItemPayload?,

    @field:SerializedName("status")
    val status: String?
)
