/*
 * Exposes the order, coupon, credit, shipping, tracking and OTP endpoints of OrderApiInterface as
 * LiveData streams of Resource values. Every method builds the same chain: the API call is written
 * as a lambda handed to getResult, and that runs inside performNetworkOperation, which yields the
 * returned LiveData. No method keeps state of its own. The only outside state read is the
 * corporate and event flags in SharedPrefHelper, which storeOrder uses to pick an endpoint.
 * Nothing here enforces an order between the methods.
 */
package com.tordebex.core.data.repository.order

import androidx.lifecycle.LiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditActionResponse
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.CouponResponse
import com.tordebex.core.data.model.mpos_order_status.MposOrderStatus
import com.tordebex.core.data.model.mpos_order_status.MposOrderStatusReport
import com.tordebex.core.data.model.order.ChangeBillModelResponse
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.order.OrderResponse
import com.tordebex.core.data.model.order.OrderShippingResponse
import com.tordebex.core.data.model.order.OrderStatusRequestModel
import com.tordebex.core.data.model.order.ShippingCostModel
import com.tordebex.core.data.model.order.stc.StcMobileModel
import com.tordebex.core.data.model.order.stc.StcOtpModel
import com.tordebex.core.data.model.order.stc.StcOtpResponse
import com.tordebex.core.data.model.order.stc.StcResponse
import com.tordebex.core.data.model.order_track.OrderTrackDetailResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.order.OrderApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

/**
 * Both dependencies arrive through constructor injection, so a different OrderApiInterface or
 * SharedPrefHelper can be supplied without changing the methods below.
 */
class OrderRepository @Inject constructor(
    private val orderApiInterface: OrderApiInterface,
    private val sharedPrefHelper: SharedPrefHelper
) : BaseDataSource() {
    fun fetchOrderSummary(orderSummaryRequest: OrderSummaryRequest): LiveData<Resource<OrderSummaryResponse>> =
        performNetworkOperation {
            getResult { orderApiInterface.fetchOrderSummary(orderSummaryRequest) }
        }

    /**
     * The order id and report are forwarded unchanged. The id is not checked here, so zero or
     * negative values reach the API as given.
     */
    fun mposOrderStatus(
        orderId: Int,
        mposOrderStatusReport: MposOrderStatusReport,
    ): LiveData<Resource<MposOrderStatus>> = performNetworkOperation {
        getResult { orderApiInterface.mposOrderStatus(orderId, mposOrderStatusReport) }
    }

    fun storeOrder(
        createOrderModel: CreateOrderModel?
    ): LiveData<Resource<OrderResponse>> = performNetworkOperation {
        getResult {
            // The flags are read inside the request lambda, so the values they hold when it runs
            // decide the endpoint. Either flag being true is enough: with corporate false and
            // event true, the call still goes to storeOrderCorporate. The model may be null and is
            // passed unchanged to whichever endpoint is chosen.
            if (sharedPrefHelper.isCorporateUser.get() || sharedPrefHelper.isEventUser.get()) orderApiInterface.storeOrderCorporate(
                createOrderModel
            ) else orderApiInterface.storeOrder(
                createOrderModel
            )
        }
    }

    fun applyCoupon(applyCoupon: ApplyCoupon): LiveData<Resource<CouponResponse>> =
        performNetworkOperation {
            getResult {
                // A null hash becomes an empty string, so the first argument is never null, while
                // the whole ApplyCoupon, its hash included, is still sent as the second argument.
                orderApiInterface.applyCouponCode(applyCoupon.hash ?: "", applyCoupon)
            }
        }

    /**
     * Credit apply and remove take only a non-null hash string, so unlike the coupon calls there
     * is no fallback for a missing hash.
     */
    fun applyLugCredit(hash: String): LiveData<Resource<LugCreditActionResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.applyLugCredit(hash)
            }
        }

    fun removeLugCredit(hash: String): LiveData<Resource<LugCreditActionResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.removeLugCredit(hash)
            }
        }

    fun removeCoupon(applyCoupon: ApplyCoupon): LiveData<Resource<CouponResponse>> =
        performNetworkOperation {
            getResult {
                // Mirrors applyCoupon, with the same null-hash handling and the same pair of
                // arguments, but sent to the remove endpoint.
                orderApiInterface.removeCouponCode(applyCoupon.hash ?: "", applyCoupon)
            }
        }

    fun checkShippingCost(shippingCostModel: ShippingCostModel): LiveData<Resource<OrderShippingResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.checkShippingCost(shippingCostModel)
            }
        }

    /**
     * The three trailing values default to null, so a caller passing only the model sends null for
     * language, device id and IP address. All four are forwarded in this order without any checks.
     */
    fun createOrder(
        createOrderModel: CreateOrderModel?,
        language: String? = null,
        deviceId: String? = null,
        ipAddress: String? = null
    ): LiveData<Resource<OrderResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.createOrder(
                    createOrderModel,
                    language,
                    deviceId,
                    ipAddress
                )
            }
        }

    fun trackOrder(orderId: Int): LiveData<Resource<OrderTrackDetailResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.trackOrder(orderId)
            }
        }

    fun orderStatus(uniqueAppHashKey: String): LiveData<Resource<OrderResponse>> =
        performNetworkOperation {
            getResult {
                // The bare key is wrapped in an OrderStatusRequestModel here, so callers pass a
                // string instead of building the request body.
                orderApiInterface.orderStatus(OrderStatusRequestModel(uniqueAppHashKey))
            }
        }

    /**
     * Takes no input, so the request carries nothing supplied by the caller.
     */
    fun getChangesForBill(): LiveData<Resource<ChangeBillModelResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.getChangesForBill()
            }
        }

    fun initiateBrasaFen(
        orderId: Int,
        sctModel: StcMobileModel
    ): LiveData<Resource<StcResponse>> = performNetworkOperation {
        getResult {
            // The order id and StcMobileModel are forwarded as given. verifyStcOtp below takes
            // only its own model and no order id.
            orderApiInterface.initiateBrasaFen(orderId, sctModel)
        }
    }

    fun verifyStcOtp(stcOtpModel: StcOtpModel): LiveData<Resource<StcOtpResponse>> =
        performNetworkOperation {
            getResult {
                orderApiInterface.verifyStcOtp(stcOtpModel)
            }
        }
}
