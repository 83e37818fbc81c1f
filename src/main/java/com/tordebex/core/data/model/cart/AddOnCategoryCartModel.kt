/*
 * Gson model pairing an add-on category id with the ids of add-ons chosen from that category.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddOnCategoryCartModel(

    @SerializedName("id")
    @Expose
    val addOnCategoryId: Int,

    @SerializedName("addons")
    @Expose
    val addOnsList: ArrayList<Int>
)
