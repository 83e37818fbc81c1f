/*
 * Holds one cart as returned by the server, with Gson filling each property from the JSON key
 * named in its SerializedName annotation and Parcelize letting the whole object pass between
 * Android components. Prices, tax, vendor, coupon, lug credit and line items are nested models, so
 * one instance carries the complete cart state. Nearly every field is nullable, so readers must
 * handle absent values.
 */
package com.tordebex.core.data.model.cart.cartResponse

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.cart.lugCredit.LugCredit
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the primary constructor properties. Only
 * shipping_disabled and shippingDisabledMessage are var, so they can be changed after parsing.
 * Data class equality and hashCode include those var fields, so changing one changes the hash of
 * an instance already stored in a hashed collection.
 */
@Parcelize
data class CartResponseModel(
    @SerializedName("hash")
    @Expose
    val hash: String,
    @SerializedName("shipping_disabled")
    @Expose
    var shipping_disabled: Boolean = false,
    @SerializedName("shipping_disabled_message")
    @Expose
    var shippingDisabledMessage: String?,
    @SerializedName("errors")
    @Expose
    val errorList: ArrayList<String>?,
    @SerializedName("info")
    @Expose
    val infoList: ArrayList<String>?,
    @SerializedName("vendor")
    @Expose
    val vendorType: VendorTypeModel?,
    @SerializedName("tax_type")
    @Expose
    val taxType: String?,
    @SerializedName("grand_total")
    @Expose
    val grandTotal: PriceModel?,
    @SerializedName("price")
    @Expose
    val price: PriceModel?,
    @SerializedName("special_price")
    @Expose
    val specialPrice: PriceModel?,
    @SerializedName("regular_price")
    @Expose
    val regularPrice: PriceModel?,
    @SerializedName("count")
    @Expose
    val totalItems: String?,
    @SerializedName("sub_total")
    @Expose
    val subTotal: PriceModel?,
    @SerializedName("tax")
    @Expose
    val taxAmount: TaxModel?,
    @SerializedName("vendor_id")
    @Expose
    val vendorId: Int,
    @SerializedName("proceed_to_checkout")
    @Expose
    val canProceedToCheckout: Boolean?,
    @SerializedName("city_id")
    @Expose
    val cityId: String,
    @SerializedName("currency")
    @Expose
    val currency: String?,
    @SerializedName("items")
    @Expose
    val cartData: List<CartDetailModel>?,
    @SerializedName("user_id")
    @Expose
    val userId: String?,
    @SerializedName("country_id")
    @Expose
    val countryId: String,
    @SerializedName("has_discount")
    @Expose
    val hasDiscount: Boolean?,
    @SerializedName("discount_percentage")
    @Expose
    val discountPercentage: Float?,
    @SerializedName("inventory")
    @Expose
    val hasInventory: Int? = 0,
    @SerializedName("coupon")
    @Expose
    val coupon: Coupon? = null,
    @SerializedName("lug_credit")
    @Expose
    val lugCredit: LugCredit? = null,
    @SerializedName("lug_credit_total")
    @Expose
    val lugCreditTotal: PriceModel? = null
) : Parcelable
