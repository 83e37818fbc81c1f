/*
 * Holds a cuisine's id, icon and display name, which Gson reads from the "id", "icon" and "name"
 * keys.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CuisineModel(

	@field:Expose
	@field:SerializedName("id")
	val cuisineId: Int,

	@field:Expose
	@field:SerializedName("icon")
	val icon: String,

	@field:Expose
	@field:SerializedName("name")
	val cuisineName: String
)
