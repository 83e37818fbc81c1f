package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page link of a paginated list.
 */
data class Link(
    @SerializedName("url") val url: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("active") val active: Boolean?
)
