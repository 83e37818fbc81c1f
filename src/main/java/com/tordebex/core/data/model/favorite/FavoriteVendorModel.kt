/*
 * Wraps the nullable list of vendor entries read from the JSON "data" key.
 */
package com.tordebex.core.data.model.favorite

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FavoriteVendorModel(
    @Expose
    @SerializedName("data")
    val data: List<FavoriteVendorList>?
)
