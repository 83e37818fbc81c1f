/*
 * Gson model for the outer JSON envelope: the "status" string plus the "payload" object, which is
 * read into data as a paged tag result.
 */
package com.tordebex.core.data.model.app_builder.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppBuilderTagResponse(

    @field:SerializedName("status")
    @field:Expose
    val status: String,

    @field:SerializedName("payload")
    @field:Expose
    val data: AppBuilderTagResponseModel
)
