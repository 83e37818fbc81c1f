package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

/**
 * isLastPage is fixed at construction; later writes to currentPage or lastPage don't update it,
 * and both null gives true.
 */
data class Payload(
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("per_page")
    var perPage: Int? = null,
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null,

    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf()

) {
    // Computed once when the object is constructed
    val isLastPage: Boolean = currentPage == lastPage
}
