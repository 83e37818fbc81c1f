/*
 * Wraps the response, pairing a status string with an optional data payload.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so callers must handle a response that has a status but no payload.
 */
data class RestaurantDetailResponseEssential(

	@field:Expose
	@field:SerializedName("status")
	val status: String,

	@field:Expose
	@field:SerializedName("data")
	val data: RestaurantDetailResponseModelEssential?
)
