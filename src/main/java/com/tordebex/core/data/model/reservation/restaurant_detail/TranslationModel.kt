/*
 * Carries one language's text for a restaurant, with its name, description, address and note,
 * tagged with a language code and a translation id from JSON.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All six properties are non-null, and several JSON keys are renamed, so lang_code becomes
 * languageCode and name becomes restaurantName; Parcelize lets an instance travel in a Bundle or
 * Intent.
 */
@Parcelize
data class TranslationModel(
    @Expose
    @SerializedName("id")
    val translationId: Int,

    @Expose
    @SerializedName("lang_code")
    val languageCode: String,

    @Expose
    @SerializedName("name")
    val restaurantName: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("address")
    val address: String,

    @Expose
    @SerializedName("restaurant_note")
    val restaurantNote: String


) : Parcelable
