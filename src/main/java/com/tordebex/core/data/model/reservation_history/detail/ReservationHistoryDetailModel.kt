/*
 * Holds one reservation's detail record as Gson reads it from JSON, with each Kotlin property
 * bound to a snake_case key through @SerializedName. Since all constructor parameters have
 * defaults, Kotlin emits a no-argument constructor, which Gson uses, so keys missing from the JSON
 * keep their declared defaults. A key sent as JSON null sets the property to null. The @Expose
 * marks only take effect when the Gson instance excludes fields without @Expose. Dates, times and
 * statuses stay raw strings and are not parsed here, and amounts are Double while rates are Float.
 */
package com.tordebex.core.data.model.reservation_history.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so callers must handle null for any field the server omits.
 * specialInstructions is the one exception whose default is an empty string instead of null, but
 * it still becomes null when the JSON sends null explicitly. paymentRefId and paymentId are typed
 * Any?, so their runtime type depends on the JSON shape: a number arrives as Double, text as
 * String, and an object as a map. restaurantName is filled from the "branch_name" key, not a
 * restaurant key. equals and hashCode are generated from all properties.
 */
data class ReservationHistoryDetailModel(

    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("user_id")
    var userId: Int? = null,

    @Expose
    @SerializedName("restaurant_id")
    var restaurantId: Int? = null,

    @Expose
    @SerializedName("restaurant_branch_id")
    var restaurantBranchId: Int? = null,

    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null,

    @Expose
    @SerializedName("city_id")
    var cityId: Int? = null,

    @Expose
    @SerializedName("district_id")
    var districtId: Int? = null,

    @Expose
    @SerializedName("booking_date")
    var bookingDate: String? = null,

    @Expose
    @SerializedName("booking_time")
    var bookingTime: String? = null,

    @Expose
    @SerializedName("no_of_guests")
    var noOfGuests: Int? = null,

    @Expose
    @SerializedName("special_instructions")
    var specialInstructions: String? = "",

    @Expose
    @SerializedName("tax_type")
    var taxType: String? = null,

    @Expose
    @SerializedName("tax")
    var tax: Double? = null,

    @Expose
    @SerializedName("total")
    var total: Double? = null,

    @Expose
    @SerializedName("commission_rate")
    var commissionRate: Float? = null,

    @Expose
    @SerializedName("commission_amount")
    var commissionAmount: Double? = null,

    @Expose
    @SerializedName("payment_ref_id")
    var paymentRefId: Any? = null,

    @Expose
    @SerializedName("payment_method")
    var paymentMethod: String? = null,

    @Expose
    @SerializedName("payment_method_formatted")
    var paymentMethodFormatted: String? = null,

    @Expose
    @SerializedName("payment_id")
    var paymentId: Any? = null,

    @Expose
    @SerializedName("reservation_status")
    var reservationStatus: String? = null,

    @Expose
    @SerializedName("user_type")
    var userType: String? = null,

    @Expose
    @SerializedName("time_zone")
    var timeZone: String? = null,

    @Expose
    @SerializedName("app_version")
    var appVersion: String? = null,

    @Expose
    @SerializedName("os_version")
    var osVersion: String? = null,

    @Expose
    @SerializedName("model_name")
    var modelName: String? = null,

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @Expose
    @SerializedName("currency")
    var currency: String? = null,

    @Expose
    @SerializedName("customer_full_name")
    var customerFullName: String? = null,

    @Expose
    @SerializedName("device_type")
    var deviceType: String? = null,

    @Expose
    @SerializedName("site_tax_rate")
    var siteTaxRate: Float? = null,

    @Expose
    @SerializedName("reservation_time_rate")
    var reservationTimeRate: Float? = null,

    @Expose
    @SerializedName("reserved_by")
    var reservedBy: String? = null,

    @Expose
    @SerializedName("customer_phone_number")
    var customerPhoneNumber: String? = null,

    @Expose
    @SerializedName("reviewable")
    var reviewable: Boolean? = null,

    @Expose
    @SerializedName("reviewed")
    var reviewed: Boolean? = null,

    @Expose
    @SerializedName("user_email")
    var userEmail: String? = null,

    @Expose
    @SerializedName("sub_total")
    var subTotal: Double? = null,

    @Expose
    @SerializedName("branch_name")
    var restaurantName: String? = null,

    @Expose
    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    @Expose
    @SerializedName("city_name")
    var cityName: String? = null,

    @Expose
    @SerializedName("qrcode")
    var qrCode: String? = null,

    @Expose
    @SerializedName("booking_time_formatted")
    var formattedBookingTime: String? = null,

    @Expose
    @SerializedName("qrcode_url")
    var qrCodeUrl: String? = null,

    @Expose
    @SerializedName("cover_image")
    var coverImage: String? = null,

    @Expose
    @SerializedName("phone_no")
    var phoneNumber: String? = null,

    @Expose
    @SerializedName("reservation_type")
    var reservationType: String? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null
)
