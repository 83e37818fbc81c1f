/*
 * Holds one category entry read from JSON by Gson, mapping snake_case keys such as
 * "sort_by_branch" and "country_id" onto Kotlin property names.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryModel(

	@field:Expose
	@field:SerializedName("id")
	val categoryId: Int,

	@field:Expose
	@field:SerializedName("image")
	val image: String,

	@field:Expose
	@field:SerializedName("sort")
	val sortValue: Int,

	@field:Expose
	@field:SerializedName("country_id")
	val countryId: Int,

	@field:Expose
	@field:SerializedName("name")
	val categoryName: String,

	@field:Expose
	@field:SerializedName("sort_by_branch")
	val sortByBranch: Int
)
