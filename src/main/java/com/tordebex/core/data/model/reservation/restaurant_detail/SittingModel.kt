/*
 * Describes one sitting option read from JSON by its slug, optional icon and display name, and is
 * made Parcelable through Parcelize.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * icon is the only nullable property, so a sitting without an icon still parses; the slug is
 * stored as slugName.
 */
@Parcelize
data class SittingModel(
    @Expose
    @SerializedName("slug")
    val slugName: String,

    @Expose
    @SerializedName("icon")
    val icon: String?,

    @Expose
    @SerializedName("name")
    val name: String


) : Parcelable
