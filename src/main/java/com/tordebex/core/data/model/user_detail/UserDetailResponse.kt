/*
 * Wraps a reply's status string and the profile read from its "payload" key, which may be null.
 */
package com.tordebex.core.data.model.user_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("payload")
    val data: UserDetailModel?
)
