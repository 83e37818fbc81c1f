/*
 * Wraps a status string and, under the JSON key payload, the LockDownModel with the lockdown
 * details.
 */
package com.tordebex.core.data.model.lockdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LockDownResponse(
	@Expose
	@SerializedName("status")
	val status: String,
	@Expose
	@SerializedName("payload")
	val lockDownModel: LockDownModel
)
