/*
 * Holds one page of tag results: the total count, the page size, the current page number, and the
 * tag list read from the JSON key "data".
 */
package com.tordebex.core.data.model.app_builder.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * tagList is nullable, so a response without "data" gives null rather than an empty list, and
 * callers must handle both cases.
 */
data class AppBuilderTagResponseModel(

    @field:SerializedName("total")
    @field:Expose
    val total: Int,

    @field:SerializedName("per_page")
    @field:Expose
    val perPage: Int,

    @field:SerializedName("current_page")
    @field:Expose
    val currentPage: Int,

    @field:SerializedName("data")
    @field:Expose
    val tagList: List<TagModel>?

)
