/*
 * Maps one contact-information JSON entry to a title, an integer id and nested content.
 */
package com.tordebex.core.data.model.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Content is nullable, so an entry may arrive without it.
 */
data class ContactInformationModel(
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("content")
    @Expose
    val content: ContentModel?,
    @SerializedName("id")
    @Expose
    val id: Int
)
