/*
 * Describes one delivery zone entry, with a district id and the zone's own id, plus the language
 * code that goes with its name.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeliveryZoneModel(

	@field:Expose
	@field:SerializedName("district_id")
	val districtId: Int,

	@field:Expose
	@field:SerializedName("lang_code")
	val languageCode: String,

	@field:Expose
	@field:SerializedName("name")
	val name: String,

	@field:Expose
	@field:SerializedName("id")
	val id: Int
)
