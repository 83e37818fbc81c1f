/*
 * Holds one restaurant's reservation details as parsed from JSON by Gson, with each property bound
 * to a JSON key through its SerializedName, so Kotlin names can change freely but the quoted keys
 * must match the payload. Nested lists reuse other model types for payments, translations, events,
 * gallery and menu images, seating areas, food categories, ratings and opening hours. The
 * Parcelize annotation lets the whole object, nested lists included, be written into and read back
 * from a Parcel as a unit.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.model.restaurant_detail_essential.RestaurantHourModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties, so every
 * nested element type used here must itself be parcelable or the build fails. Expose marks each
 * field for a Gson instance that excludes unannotated fields, so a newly added property needs
 * Expose too or that Gson will skip it. The nullable types mark keys the payload may leave out or
 * send as null. Gson does not call this constructor, so the default on averageReservationRating
 * applies only when the class is built directly in Kotlin, not when it is parsed.
 */
@Parcelize
data class ReservationRestaurantDetailModel (
    @Expose
    @SerializedName("parent_id")
    val restaurantId: Int,
    @Expose
    @SerializedName("name")
    val restaurantName: String,
    @Expose
    @SerializedName("email_address")
    val restaurantEmail: String,
    @Expose
    @SerializedName("logo")
    val restaurantLogo: String,
    @Expose
    @SerializedName("phone_no")
    val phoneNumber: String,
    @Expose
    @SerializedName("mobile_no")
    val mobileNumber: String,
    @Expose
    @SerializedName("country_id")
    val countryId: Int,
    @Expose
    @SerializedName("branch_id")
    val branchId: Int,
    @Expose
    @SerializedName("city_id")
    val cityId: Int,
    @Expose
    @SerializedName("district_id")
    val districtId: Int,
    @Expose
    @SerializedName("cuisine")
    val cuisineList: ArrayList<String>?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("timezone")
    val timeZone: String,
    @Expose
    @SerializedName("tax_type")
    val taxType: String,
    @Expose
    @SerializedName("slug")
    val slug: String,
    @Expose
    @SerializedName("payment_methods")
    val paymentModel: List<PaymentModel>?,
    @Expose
    @SerializedName("cover_image")
    val coverImage: String?,
    @Expose
    @SerializedName("address")
    val addressName: String,
    @Expose
    @SerializedName("translations")
    val translationModel: List<TranslationModel>?,
    @Expose
    @SerializedName("additional_contact")
    val additionalContact: ArrayList<Float>?,
    @Expose
    @SerializedName("days")
    val dayList: ArrayList<String>?,
    @Expose
    @SerializedName("events")
    val events: ArrayList<Events>? ,
    @Expose
    @SerializedName("distance")
    val distance: Float?,
    @Expose
    @SerializedName("distance_unit")
    val distanceUnit: String?,
    @Expose
    @SerializedName("is_favorite")
    val isFavorite: Boolean? ,
    @Expose
    @SerializedName("max_guests")
    val maxGuestNumber: Int,
    @Expose
    @SerializedName("min_guests")
    val minGuestNumber: Int,
    @Expose
    @SerializedName("menu")
    val menuList: List<RestaurantGalleryModel>?,
    @Expose
    @SerializedName("gallery")
    val restaurantGallery: List<RestaurantGalleryModel>?,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("average_reservation_rating")
    val averageReservationRating: Float?=null,
    @Expose
    @SerializedName("immersive_url")
    val immersiveUrl: String?,
    @Expose
    @SerializedName("total_rating")
    val totalRatings: Float?,
    @Expose
    @SerializedName("event_reservation")
    val eventReservation: Boolean?,
    @Expose
    @SerializedName("sitting_areas")
    val sittingAreaModel: List<SittingModel>?,
    @Expose
    @SerializedName("categories")
    val foodCategoryList: List<ReservationFoodCategoryModel>?,
    @Expose
    @SerializedName("ratings")
    val ratingsList: List<RatingModel>?,
    @Expose
    @SerializedName("shift")
    val shift:Int,
    @Expose
    @SerializedName("hours")
    val restaurantHour: RestaurantHourModel?,
    @Expose
    @SerializedName("restaurant_open")
    val isRestaurantOpen:Boolean,
    @Expose
    @SerializedName("cancellation_policy")
    val cancellationPolicy:String?,
    @Expose
    @SerializedName("terms_and_conditions")
    val termsAndConditions:String?,
    @Expose
    @SerializedName("reservation_type")
    val reservationType: String?,

    ):Parcelable
