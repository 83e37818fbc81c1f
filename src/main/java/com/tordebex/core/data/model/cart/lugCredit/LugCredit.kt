/*
 * Carries a user's credit point totals, read by Gson and passed between Android components through
 * Parcelable.
 */
package com.tordebex.core.data.model.cart.lugCredit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class LugCredit(

    @SerializedName("user_id")
    var userId: Int?=null,
    @SerializedName("total_actual_point")
    var actualPoint: String?=null,

    @SerializedName("total_applied_point")
    var appliedPoint: Double?=null,
    @SerializedName("total_used_point")
    var usedPoint: Double?=null,

    @SerializedName("total_credit_point")
    var totalPoint: Double?=null,

    @SerializedName("total_available_point")
    var totalAvailablePoint: Double?=null,

    @SerializedName("country_id")
    var countryId: Int?=null,

    @SerializedName("currency")
    var currency: String?=null

) : Parcelable
