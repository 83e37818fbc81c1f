package com.tordebex.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Allergens and nutritional information of a menu item, as plain text.
 */
@Parcelize
data class Meta(
    @SerializedName("allergens") val allergens: String? = null,
    @SerializedName("nutritional_info") val nutritionalInfo: String? = null
) : Parcelable
