package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A menu category of a vendor; its items come in the vendor payload, keyed by category id.
 */
data class Category(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("sort") val sort: Int?
)
