/*
 * Gson maps one vendor category with its id, sort value, name, status and the items it holds.
 */
package com.tordebex.core.data.model.vendor.vendor_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills categoryId and items fills itemList. itemList is null, not empty, when
 * items is absent.
 */
data class VendorCategoryModel(
    @SerializedName("id")
    @Expose
    val categoryId:Int,


    @SerializedName("sort")
    @Expose
    val sort:Int,
    @SerializedName("name")
    @Expose
    val categoryName:String,

    @SerializedName("status")
    @Expose
    val status:Int,
    @SerializedName("items")
    @Expose
    val itemList:List<VendorItemModel>?
)
