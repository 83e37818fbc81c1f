/*
 * Holds the full detail of one past order as Gson reads it from JSON. Each `@SerializedName` ties
 * a property to a snake_case key, and `@Expose` keeps the field when Gson is set to serialize only
 * exposed fields. `@Parcelize` generates the `Parcelable` code, so the whole object can travel
 * between Android components in a `Bundle` or `Intent`. The nested vendor, driver, items, shipping
 * address and coupon must be `Parcelable` for this to work.
 */
package com.tordebex.core.data.model.order_history.orderHistoryDetail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.cart.cartResponse.Coupon
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryDetailModel(
    @Expose
    @SerializedName("item_count")
    val itemCount: Int?,
    @Expose
    @SerializedName("customer_name")
    val customerName: String,
    @Expose
    @SerializedName("id")
    val orderId: Int,
    @Expose
    @SerializedName("city_id")
    val cityId: Int,
    @Expose
    @SerializedName("country_id")
    val countryId: Int,
    @Expose
    @SerializedName("shipping_id")
    val shippingId: Int?,
    @Expose
    @SerializedName("status_label")
    val statusLabel: String?,
    @Expose
    @SerializedName("header_message")
    val headerMessage: String?,
    @Expose
    @SerializedName("estimated_delivery_time")
    val estimatedTime: String?,
    @Expose
    @SerializedName("delivery_fee")
    val deliveryFee: Float?,
    @Expose
    @SerializedName("branch_id")
    val vendorId: Int,
    @Expose
    @SerializedName("branch_name")
    val vendorName: String?,
    @Expose
    @SerializedName("rejection_reason")
    val rejectionReason: String?,
    @Expose
    @SerializedName("subtotal")
    val subtotal: Float,
    @Expose
    @SerializedName("currency")
    val currency: String?,
    @Expose
    @SerializedName("tax")
    val tax: Float,
    @Expose
    @SerializedName("delivery_charge")
    val deliveryCharge: Float,
    @Expose
    @SerializedName("total")
    val totalAmount: Float,
    @Expose
    @SerializedName("order_status")
    val orderStatus: String,
    @Expose
    @SerializedName("payment_status")
    val paymentStatus: String,
    @Expose
    @SerializedName("delivery_status")
    val deliveryStatus: String,
    @Expose
    @SerializedName("delivery_type")
    val deliveryMethodSlug: String,
    @Expose
    @SerializedName("delivery_type_label")
    val deliveryMethodName: String?,
    @Expose
    @SerializedName("payment_method")
    val paymentMethodSlug: String,
    @Expose
    @SerializedName("payment_method_label")
    val paymentMethodName: String?,
    @Expose
    @SerializedName("is_eligible")
    val isEligible: Boolean,
    @Expose
    @SerializedName("has_review")
    val hasReview: Boolean?,
    @Expose
    @SerializedName("review_id")
    val reviewId: Int?,
    @Expose
    @SerializedName("vendor")
    val vendorInformation: VendorInformation?,
    @Expose
    @SerializedName("items")
    val cartItemList: List<CartDetailModel>?,
    @Expose
    @SerializedName("driver")
    val driverInformation: DriverInformation?,
    @Expose
    @SerializedName("created_at")
    val createdDate: String?,
    @Expose
    @SerializedName("delivery_fee_tax")
    val serviceTax: Float,
    @Expose
    @SerializedName("delivered_at")
    val deliveredAt:String?,
    @Expose
    @SerializedName("tordebex_contact_number")
    var tordebexContactNumber:String = "",

    @Expose
    @SerializedName("tordebex_customer_support_number")
    val supportNumber:String?,
    @Expose
    @SerializedName("shipping_address")
    var shippingAddress : OrderShippingModel? = null,
     @Expose
     @SerializedName("coupon")
    val coupon: Coupon? = null,

    @Expose
    @SerializedName("lug_credit_amount")
    val lugCredit: String? = null,
    @Expose
    @SerializedName("has_lug_credit")
    val hasLugCredit: Boolean? = null,
    @Expose
    @SerializedName("has_table_number")
    val hasTableNumber: Boolean,
    @Expose
    @SerializedName("table_number")
    val tableNumber: String,




) : Parcelable
