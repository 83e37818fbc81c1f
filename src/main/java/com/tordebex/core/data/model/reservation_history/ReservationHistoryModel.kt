/*
 * Describes one reservation record as the JSON the data layer receives, for Gson to fill in. Each
 * SerializedName string is the exact JSON key read into the property below it, so renaming a
 * Kotlin property is harmless but editing a key string changes which JSON field is read. Expose
 * only has an effect when the Gson instance is built to exclude fields that lack it; otherwise
 * every field here is mapped anyway.
 */
package com.tordebex.core.data.model.reservation_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which means keys missing from the JSON leave their properties null rather than
 * failing. The Any properties receive whatever Gson's generic object handling produces: a String,
 * a Double for any JSON number, a map for an object, or a list for an array. Callers must
 * type-check them before use. Note the mixed flag types: isFree is an Int while reviewed and
 * reviewable are Booleans, so a JSON true or false for is_free would fail to parse. The seven
 * trailing properties are val, so app code cannot reassign them, though Gson still sets them by
 * reflection. As a data class, equals, hashCode and copy cover all of these properties.
 */
data class ReservationHistoryModel(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("user_id")
    @Expose
    var userId: Int? = null,
    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: Int? = null,
    @SerializedName("restaurant_branch_id")
    @Expose
    var restaurantBranchId: Int? = null,
    @SerializedName("country_id")
    @Expose
    var countryId: Int? = null,
    @SerializedName("city_id")
    @Expose
    var cityId: Int? = null,
    @SerializedName("district_id")
    @Expose
    var districtId: Int? = null,
    @SerializedName("booking_date")
    @Expose
    var bookingDate: String? = null,
    @SerializedName("booking_time")
    @Expose
    var bookingTime: String? = null,
    @SerializedName("no_of_guests")
    @Expose
    var noOfGuests: Int? = null,
    @SerializedName("special_instrunctions")
    @Expose
    var specialInstructions: String? = null,
    @SerializedName("tax_type")
    @Expose
    var taxType: String? = null,
    @SerializedName("tax")
    @Expose
    var tax: Double? = null,
    @SerializedName("total")
    @Expose
    var total: Double? = null,
    @SerializedName("commission_rate")
    @Expose
    var commissionRate: Double? = null,
    @SerializedName("commission_amount")
    @Expose
    var commissionAmount: Double? = null,
    @SerializedName("payment_ref_id")
    @Expose
    var paymentRefId: Any? = null,
    @SerializedName("payment_method")
    @Expose
    var paymentMethod: String? = null,
    @SerializedName("payment_id")
    @Expose
    var paymentId: Any? = null,
    @SerializedName("reservation_status")
    @Expose
    var reservationStatus: String? = null,
    @SerializedName("status_label")
    @Expose
    var statusLabel: String? = null,
    @SerializedName("user_type")
    @Expose
    var userType: String? = null,
    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null,
    @SerializedName("app_version")
    @Expose
    var appVersion: Any? = null,
    @SerializedName("os_version")
    @Expose
    var osVersion: Any? = null,
    @SerializedName("model_name")
    @Expose
    var modelName: Any? = null,
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null,
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null,
    @SerializedName("currency")
    @Expose
    var currency: String? = null,
    @SerializedName("customer_full_name")
    @Expose
    var customerFullName: String? = null,
    @SerializedName("device_type")
    @Expose
    var deviceType: Any? = null,
    @SerializedName("site_tax_rate")
    @Expose
    var siteTaxRate: Float? = null,
    @SerializedName("reservation_time_rate")
    @Expose
    var reservationTimeRate: Float? = null,
    @SerializedName("reserved_by")
    @Expose
    var reservedBy: String? = null,
    @SerializedName("customer_phone_number")
    @Expose
    var customerPhoneNumber: String? = null,
    @SerializedName("is_free")
    @Expose
    var isFree: Int? = null,
    @SerializedName("restaurant_name")
    @Expose
    var restaurantName: String? = null,
    @SerializedName("payment_status")
    @Expose
    var paymentStatus: String? = null,
    @SerializedName("city_name")
    @Expose
    var cityName: String? = null,
    @SerializedName("formatted_booking_time")
    @Expose
    var formattedBookingTime: String? = null,
    @SerializedName("reviewed")
    @Expose
    var reviewed: Boolean? = null,
    @SerializedName("reviewable")
    @Expose
    var reviewable: Boolean? = null,
    @SerializedName("day")
    @Expose
    val day: String? = null,
    @SerializedName("formatted_booking_date")
    @Expose
    val formattedBookingDate: String? = null,
    @SerializedName("qrcode_url")
    @Expose
    val qrCodeUrl: String? = null,
    @SerializedName("qrcode")
    @Expose
    val qrCode: String? = null,
    @SerializedName("reservation_type")
    @Expose
    val reservationType: String? = null,
    @SerializedName("restaurant_image")
    @Expose
    val restaurantImage: String? = null,
    @SerializedName("restaurant_address")
    @Expose
    val restaurantAddress: String? = null
)
