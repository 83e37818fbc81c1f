/*
 * Holds one translated district name, linked back to its district by id.
 */
package com.tordebex.core.data.model.address

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code for both fields.
 */
@Parcelize
data class DistrictTranslation (
    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("district_id")
    val districtId: Int?
) : Parcelable
