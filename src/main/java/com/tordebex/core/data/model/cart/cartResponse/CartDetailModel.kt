/*
 * Describes one cart line as the server returns it, filled by Gson from the JSON keys named in
 * @SerializedName and passed between Android components as a Parcelable that @Parcelize generates.
 * Several properties take names that differ from their keys, such as foodId from "id",
 * totalUnitPrice from "unit_price" and foodImage from "featured_image". Price, subtotal, vendor,
 * size, add-ons and preparation time are nested models parsed in the same pass.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.PreparationTime
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CartDetailModel(
        @Expose
        @SerializedName("identifier")
        val identifier: String?,
        @Expose
        @SerializedName("id")
        val foodId: Int,
        @Expose
        @SerializedName("vendor")
        val vendorType: VendorTypeModel?,
        @Expose
        @SerializedName("price")
        val price: PriceModel?,
        @Expose
        @SerializedName("unit_price")
        val totalUnitPrice: Float,
        @Expose
        @SerializedName("sub_total")
        val subTotal: PriceModel?,
        @Expose
        @SerializedName("quantity")
        val quantity: Int,
        @Expose
        @SerializedName("addons")
        val addOnData: List<AddOnModel>?,
        @Expose
        @SerializedName("featured_image")
        val foodImage: String?,
        @Expose
        @SerializedName("name")
        val foodName: String,
        @Expose
        @SerializedName("special_instruction")
        val instructions: String,
        @Expose
        @SerializedName("has_discount")
        val hasDiscount: Boolean?,
        @Expose
        @SerializedName("discount_percentage")
        val discountPercentage: Float?,
        @Expose
        @SerializedName("price_before_discount")
        val priceBeforeDiscount: Float?,
        @SerializedName("size")
        @Expose
        val sizeData: SizeResponseModel?,
        @SerializedName("is_available")
        @Expose
        val isAvailable: Boolean?,
        @SerializedName("veg")
        val veg: Boolean?,
        @SerializedName("preparation_time")
        val preparationTime: PreparationTime?) : Parcelable
