/*
 * Describes one notification as Gson reads it from JSON, mapping snake_case keys such as user_id
 * and is_seen onto camelCase properties. Only entityId, createdDate and updatedDate are nullable,
 * and every other field is declared non-null.
 */
package com.tordebex.core.data.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationModel(
    @Expose
    @SerializedName("id")
    val notificationId: Int,
    @Expose
    @SerializedName("user_id")
    val userId: Int,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("content")
    val content: String,
    @Expose
    @SerializedName("entity")
    val entity: String,
    @Expose
    @SerializedName("entity_id")
    val entityId: Int?,
    @Expose
    @SerializedName("is_seen")
    val isSeen: Boolean,
    @Expose
    @SerializedName("status")
    val notificationStatus: String,
    @Expose
    @SerializedName("created_at")
    val createdDate: String?,
    @Expose
    @SerializedName("updated_at")
    val updatedDate: String?,

    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("icon")
    val icon: String,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("has_detail")
    val hasDetail: String,
    @Expose
    @SerializedName("action_type")
    val actionType: String,
    @Expose
    @SerializedName("time")
    val time: String,
)
