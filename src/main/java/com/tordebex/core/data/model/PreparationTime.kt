/*
 * Parcelable holder of a preparation time, kept as the label the server formats.
 */
package com.tordebex.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreparationTime(
    @SerializedName("formatted_label") val formattedLabel: String?
) : Parcelable
