/*
 * Wraps the about-us reply: Gson reads status and maps the JSON payload array onto a nullable list
 * of AboutUsModel.
 */
package com.tordebex.core.data.model.aboutUs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AboutUsResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("payload")
    @Expose
    val aboutUsModel: List<AboutUsModel>?
)
