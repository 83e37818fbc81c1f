/*
 * Describes a city by id, with lists of its city and district name translations, and is Parcelable
 * so it can be passed between Android components.
 */
package com.tordebex.core.data.model.address

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, so a missing key leaves its list null rather than empty.
 */
@Parcelize
data class CityModel(
    @Expose
    @SerializedName("id")
    val cityId: Int? = null,
    @Expose
    @SerializedName("city_translation")
    val cityTranslation: ArrayList<CityTranslation>? = null,
    @Expose
    @SerializedName("district_translation")
    val districtTranslation: ArrayList<CityTranslation>? = null

) : Parcelable
