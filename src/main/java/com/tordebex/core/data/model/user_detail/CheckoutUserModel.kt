/*
 * Groups a user's full name, mobile number and country code, with no JSON annotations.
 */
package com.tordebex.core.data.model.user_detail

data class CheckoutUserModel(
    val mobile: String,
    val countryCode: String,
    val fullName: String
)
