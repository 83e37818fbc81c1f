/*
 * Holds one card record that Gson decodes from JSON and that Android components pass to each other
 * as a Parcelable. Every field is mutable and either nullable or defaulted.
 */
package com.tordebex.core.data.model.card

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson then leaves
 * keys missing from the JSON at null or false, and the JSON "id" lands in tokenName.
 */
@Parcelize
data class CardModel(
    @SerializedName("card_holder_name")
    @Expose
    var cardName: String? = null,

    @SerializedName("card_number")
    @Expose
    var cardNumber: String? = null,

    @SerializedName("id")
    @Expose
    var tokenName: Int? = null,

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null,

    @SerializedName("type")
    @Expose
    var cardType: String? = null,

    @SerializedName("expiry_date")
    @Expose
    var expiryDate: String? = null,

    @SerializedName("provider")
    @Expose
    var providerName: String? = null,

    @SerializedName("is_default_card")
    @Expose
    var isDefaultCard: Boolean = false,

    @SerializedName("is_expired")
    @Expose
    var isExpired: Boolean = false

) : Parcelable
