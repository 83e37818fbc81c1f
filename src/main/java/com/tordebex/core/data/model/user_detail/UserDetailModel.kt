/*
 * Models a user's profile as read from JSON, with each property bound by @SerializedName to its
 * key, so the key "id" fills userId and "address_line_1" fills addressLine. Only fullName and
 * email have non-null types; the rest may be absent. isVip is the only var, so it alone can change
 * after construction, and lugCredit defaults to null. Three getters work out their flags each time
 * they are read instead of storing them.
 */
package com.tordebex.core.data.model.user_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.cart.lugCredit.LugCredit
import com.tordebex.core.data.model.order.CorporateShippingModel

/**
 * The customer-type flags use Kotlin's null-aware equals, so a null customerType makes both false,
 * while "CORPORATE" or "Corporate" makes isCorporateUser true; at most one of the two can be true.
 */
data class UserDetailModel(
    @Expose
    @SerializedName("full_name")
    val fullName: String,

    @Expose
    @SerializedName("birthday")
    val birthday: String?,

    @Expose
    @SerializedName("mobile")
    val mobile: String?,

    @Expose
    @SerializedName("country_code")
    val countryCode: String?,

    @Expose
    @SerializedName("email")
    val email: String,

    @Expose
    @SerializedName("country_id")
    val countryId: Int?,

    @Expose
    @SerializedName("country_name")
    val countryName: String?,

    @Expose
    @SerializedName("city_id")
    val cityId: Int?,

    @Expose
    @SerializedName("city_name")
    val cityName: String?,

    @Expose
    @SerializedName("gender")
    val gender: String?,

    @Expose
    @SerializedName("address_line_1")
    val addressLine: String?,

    @Expose
    @SerializedName("has_social_auth")
    val hasSocialAuth: Boolean?,

    @Expose
    @SerializedName("has_mobile_verified")
    val hasMobileVerified: Boolean?,

    @Expose
    @SerializedName("id")
    val userId: Int?,

    @Expose
    @SerializedName("is_vip")
    var isVip: Boolean = false,

    @Expose
    @SerializedName("customer_type")
    val customerType: String?,

    @Expose
    @SerializedName("shipping_address")
    val shippingAddress: CorporateShippingModel?,

    @Expose
    @SerializedName("customer_type_data")
    val customerTypeData: CustomerTypeData?,

    @Expose
    @SerializedName("lug_credit")
    val lugCredit: LugCredit? = null,
) {
    /** True when lug credit data is present. */
    val hasLugCredit: Boolean get() = lugCredit != null

    /** True when the customer type is "corporate" (case-insensitive). */
    val isCorporateUser: Boolean get() = customerType.equals("corporate", ignoreCase = true)

    /** True when the customer type is "event" (case-insensitive). */
    val isEventUser: Boolean get() = customerType.equals("event", ignoreCase = true)
}
