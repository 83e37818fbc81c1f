/*
 * Gson maps one about-us entry, holding its id, name, slug, title and message, with the nested
 * content object read as AboutContentModel.
 */
package com.tordebex.core.data.model.aboutUs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent JSON keys leave it null.
 */
data class AboutUsModel(
    @SerializedName("content")
    @Expose
    val content: AboutContentModel?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("slug")
    @Expose
    val slug: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("message")
    @Expose
    val message: String?
)
