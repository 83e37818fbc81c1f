/*
 * Maps one category object from Gson-decoded JSON onto Kotlin properties, including its nested
 * list of food entries.
 */
package com.tordebex.core.data.model.restaurant_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryModel(

    @SerializedName("id")
    @Expose
    val categoryId: Int,

    @SerializedName("image")
    @Expose
    val image: String,

    @SerializedName("sort")
    @Expose
    val sortValue: Int,

    @SerializedName("status")
    @Expose
    val status: Int,

    @SerializedName("created_at")
    @Expose
    val createdDate: String,

    @SerializedName("updated_at")
    @Expose
    val updatedDate: String,

    @SerializedName("country_id")
    @Expose
    val countryId: Int,

    @SerializedName("lang")
    @Expose
    val language: String,

    @SerializedName("name")
    @Expose
    val categoryName: String,

    @SerializedName("foodData")
    @Expose
    val foodDataModel: List<FoodDataModel>?
)
