/*
 * Gives a builder page's name and slug and its list of Components, kept in the order the JSON
 * array lists them.
 */
package com.tordebex.core.data.model.app_builder_v2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A missing "components" key leaves an empty list, not null.
 */
data class Payload (@SerializedName("name") var name : String? = null,
                    @SerializedName("slug") var slug : String? = null,
                    @SerializedName("components") var components : ArrayList<Components> = arrayListOf()
)
