package com.tordebex.core.data.model.cart.lugCredit

import com.google.gson.annotations.SerializedName

/**
 * isLastPage is computed from currentPage and lastPage on each read, and both null gives true.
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
    // Computed on each read, so page fields set after construction count
    val isLastPage: Boolean get() = currentPage == lastPage
}
