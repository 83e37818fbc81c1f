package com.tordebex.core.data.model.banner

import com.google.gson.annotations.SerializedName

/**
 * One promotional banner of the home screen.
 */
data class BannerPayload(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("terms_url") val termsUrl: String?,
    @SerializedName("coupon_code") val couponCode: String?
)
