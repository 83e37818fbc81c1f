/*
 * Holds one translated name tied to a city id or a district id, and fills both translation lists
 * of CityModel.
 */
package com.tordebex.core.data.model.address

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only name is non-null; either id may be absent.
 */
@Parcelize
data class CityTranslation(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("city_id")
    val cityId: Int?,
    @Expose
    @SerializedName("district_id")
    val districtId: Int?
) : Parcelable
