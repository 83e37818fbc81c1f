/*
 * Maps a JSON reply made of status and message strings and an integer list, which is read from the
 * "payload" key into changeList.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangeBillModelResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("payload")
    val changeList: ArrayList<Int>
)
