/*
 * Describes a food category for a reservation menu, mapped by Gson from JSON with renamed keys and
 * made Parcelable. It carries its food entries and items as nested lists.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.Item
import com.tordebex.core.data.model.restaurant_detail.FoodDataModel
import kotlinx.android.parcel.Parcelize

/**
 * Only categoryName and foodDataList are declared nullable. Gson does not check Kotlin
 * nullability, so the other fields can still come back null if their keys are missing. The
 * created_at and updated_at dates stay plain strings here.
 */
@Parcelize
data class ReservationFoodCategoryModel(

    @Expose
    @SerializedName("id")
    val categoryId: Int,

    @Expose
    @SerializedName("image")
    val categoryImage: String,

    @Expose
    @SerializedName("sort")
    val sortId: Int,

    @Expose
    @SerializedName("status")
    val status: Int,

    @Expose
    @SerializedName("created_at")
    val createdDate: String,

    @Expose
    @SerializedName("updated_at")
    val updatedDate: String,

    @Expose
    @SerializedName("country_id")
    val countryId: Int,

    @Expose
    @SerializedName("lang")
    val language: String,

    @Expose
    @SerializedName("name")
    val categoryName: String?,

    @Expose
    @SerializedName("foodData")
    val foodDataList: List<FoodDataModel>?,

    @Expose
    @SerializedName("items")
    val items: List<Item>,

    ) : Parcelable
