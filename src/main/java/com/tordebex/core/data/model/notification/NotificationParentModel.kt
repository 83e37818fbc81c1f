/*
 * Holds one page of a paginated notification list as Gson reads it from JSON. It carries the page
 * counters and bounds, the URLs of the neighbouring pages, the total and unseen counts, and the
 * notification items. It arrives as the payload of NotificationResponse.
 */
package com.tordebex.core.data.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only previousPageUrl and notificationData are declared nullable, so a JSON null for
 * "prev_page_url" or "data" maps to a Kotlin null.
 */
data class NotificationParentModel(
    @Expose
    @SerializedName("current_page")
    val currentPage: Int,
    @Expose
    @SerializedName("from")
    val fromPage: Int,
    @Expose
    @SerializedName("last_page")
    val lastPage: Int,
    @Expose
    @SerializedName("next_page_url")
    val nextPageUrl: String,
    @Expose
    @SerializedName("path")
    val urlPath: String,
    @Expose
    @SerializedName("per_page")
    val perPage: Int,
    @Expose
    @SerializedName("prev_page_url")
    val previousPageUrl: String?,
    @Expose
    @SerializedName("to")
    val toPage: Int,
    @Expose
    @SerializedName("total")
    val total: Int,
    @SerializedName("unseen_count")
    @Expose
    val unseenCount:Int,
    @Expose
    @SerializedName("data")
    val notificationData: List<NotificationModel>?
)
