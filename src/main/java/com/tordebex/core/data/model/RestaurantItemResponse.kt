/*
 * Holds a Gson-parsed response: one item payload plus a status string.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

data class RestaurantItemResponse(

    @field:SerializedName("payload")
    val payload: RestaurantItemPayload?,

    @field:SerializedName("status")
    val status: String?
)
