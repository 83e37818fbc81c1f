/*
 * Describes the JSON body of a restaurant detail response for reservations, which Gson maps by
 * reflection onto nested data classes. The outer class holds a status string and a payload. The
 * payload carries location, menu categories, cuisines, flags and per-language translations. Each
 * SerializedName ties a property to its JSON key, so renaming a Kotlin property leaves parsing
 * unchanged, while editing a key string changes which JSON value fills it.
 */
package com.tordebex.core.data.model.bookTable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes and fields, which Gson's
 * reflective field lookup depends on.
 */
@Keep
data class ReservationRestaurantDetailResponseDto(
    @SerializedName("payload")
    val payload: ReservationRestaurantDetailDto,
    @SerializedName("status")
    val status: String
) {
    /**
     * These classes have no no-arg constructor, so Gson allocates them without running Kotlin's
     * null checks. A missing key therefore leaves null in a non-null property such as address, and
     * the failure appears only when it is read. Only averageRating and distance are declared
     * nullable here. Fields typed Any hold whatever Gson's generic parsing produces, for example a
     * Double for 12 or a map for a JSON object, so callers must check the runtime type before
     * using them.
     */
    @Keep
    data class ReservationRestaurantDetailDto(
        @SerializedName("address")
        val address: String,
        @SerializedName("average_rating")
        val averageRating: Float?,
        @SerializedName("branch_cr")
        val branchCr: String,
        @SerializedName("breakfast_end_time")
        val breakfastEndTime: Any,
        @SerializedName("breakfast_menu")
        val breakfastMenu: String,
        @SerializedName("breakfast_start_time")
        val breakfastStartTime: Any,
        @SerializedName("categories")
        val categories: List<RestaurantMenuCategoryModel>,
        @SerializedName("cc_commision_rate")
        val ccCommisionRate: Int,
        @SerializedName("city_id")
        val cityId: Int,
        @SerializedName("city_name")
        val cityName: String,
        @SerializedName("country_id")
        val countryId: Int,
        @SerializedName("cover_image")
        val coverImage: String,
        @SerializedName("cuisines")
        val cuisines: List<Cuisine>,
        @SerializedName("currency_code")
        val currencyCode: String,
        @SerializedName("discount_percentage")
        val discountPercentage: Any,
        @SerializedName("distance")
        val distance: Float?,
        @SerializedName("distance_unit")
        val distanceUnit: String,
        @SerializedName("district_id")
        val districtId: Int,
        @SerializedName("free_delivery")
        val freeDelivery: Boolean,
        @SerializedName("has_discount")
        val hasDiscount: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_coming_soon")
        val isComingSoon: Boolean,
        @SerializedName("is_favorite")
        val isFavorite: Boolean,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("name")
        val name: String,
        @SerializedName("opening_soon")
        val openingSoon: Boolean,
        @SerializedName("reservation")
        val reservation: Boolean,
        @SerializedName("restaurant_open")
        val restaurantOpen: Boolean,
        @SerializedName("shipping_disabled")
        val shippingDisabled: Boolean,
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("tax_type")
        val taxType: String,
        @SerializedName("timezone")
        val timezone: String,
        @SerializedName("tin")
        val tin: Any,
        @SerializedName("total_rating")
        val totalRating: Int,
        @SerializedName("translation")
        val translation: Translation,
        @SerializedName("vendor_type")
        val vendorType: String,
    ) {
        // One cuisine entry, with icon, id and name taken directly from the same-named JSON keys.
        @Keep
        data class Cuisine(
            @SerializedName("icon")
            val icon: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        )

        // Holds exactly two fixed language blocks under the keys "ar" and "en". Any other language
        // key in the JSON is ignored.
        @Keep
        data class Translation(
            @SerializedName("ar")
            val ar: Ar,
            @SerializedName("en")
            val en: En
        ) {
            /**
             * restaurantNote is nullable here, so a null or absent note in the Arabic block is an
             * expected value.
             */
            @Keep
            data class Ar(
                @SerializedName("address")
                val address: String,
                @SerializedName("description")
                val description: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("lang_code")
                val langCode: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("restaurant_note")
                val restaurantNote: String?
            )

            /**
             * Uses the same keys as Ar, but restaurantNote is declared non-null. A JSON null still
             * lands in it, because Gson bypasses Kotlin's null checks.
             */
            @Keep
            data class En(
                @SerializedName("address")
                val address: String,
                @SerializedName("description")
                val description: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("lang_code")
                val langCode: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("restaurant_note")
                val restaurantNote: String
            )
        }
    }
}
