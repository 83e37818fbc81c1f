/*
 * Gson model for one country entry, mapping the snake_case JSON keys to Kotlin properties through
 * SerializedName. Every field carries Expose, so it is still read when Gson is set to skip
 * unexposed fields. The properties are var, so a parsed entry can be changed in place.
 */
package com.tordebex.core.data.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only code is nullable, and it defaults to null when the entry is built from Kotlin.
 */
data class CountryResponseModel(
    @Expose
    @SerializedName("id")
    var id: Int,
    @Expose
    @SerializedName("code")
    var code: String?=null,
    @Expose
    @SerializedName("currency_code")
    var currencyCode: String,
    @Expose
    @SerializedName("currency_symbol")
    var currencySymbol: String,
    @Expose
    @SerializedName("calling_code")
    var callingCode: String,
    @Expose
    @SerializedName("timezone")
    var timeZone: String,
    @Expose
    @SerializedName("tax_percentage")
    var taxPercentage: Double,
    @Expose
    @SerializedName("min_cost")
    var minimumCost: Double,
    @Expose
    @SerializedName("per_cost")
    var perCost: Double,
    @Expose
    @SerializedName("status")
    var status: Int,
    @Expose
    @SerializedName("week_day_start_at")
    var weekDayStart: String,
    @Expose
    @SerializedName("flag")
    var flag: String,
    @Expose
    @SerializedName("name")
    var countryName: String,
    @Expose
    @SerializedName("lang")
    var language: String,
)
