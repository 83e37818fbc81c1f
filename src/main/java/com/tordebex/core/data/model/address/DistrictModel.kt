/*
 * Holds a district parsed by Gson: its id and its translated names.
 */
package com.tordebex.core.data.model.address

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both fields default to null, so a district may lack an id or translations.
 */
@Parcelize
data class DistrictModel(
    @Expose
    @SerializedName("id")
    val districtId: Int? = null,

    @Expose
    @SerializedName("district_translation")
    val districtTranslation: ArrayList<DistrictTranslation>? = null
) : Parcelable
