/*
 * Builds the checkout screen's data for the cart from several backend calls and merges it into one
 * Checkout value. fetchCheckoutMethods starts the credit and checkout-option requests in parallel
 * and may add country codes. When an address and shipping methods exist, it then adds the address
 * detail and a priced order summary, copying each successful response into the immutable Checkout.
 * applyCoupon and applyLugCredit change the cart and return a combined response. The two
 * callback-based methods launch on a fresh IO scope and return before their work ends, so callers
 * get data only through their callbacks.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.cart.LugCreditApplyRemoveResponse
import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditResponse
import com.tordebex.core.data.model.checkout.AddressWithShipping
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.Checkout
import com.tordebex.core.data.model.checkout.CouponResponseWithCart
import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import com.tordebex.core.data.model.order.checkout.CheckoutOptionResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.address.AddressApiInterface
import com.tordebex.core.data.remote.cart.CartApiInterface
import com.tordebex.core.data.remote.order.OrderApiInterface
import com.tordebex.core.data.remote.user.UserApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Preferences supply the corporate and event flags that gate country codes, and the hash sent in
 * the order summary request.
 */
class CheckoutRepoImpl @Inject constructor(internal val orderApiInterface: OrderApiInterface,
                                           internal val sharedPrefHelper: SharedPrefHelper,
                                           internal val  addressApiInterface: AddressApiInterface,
                                           private val cartApiInterface: CartApiInterface,
                                           internal val userApiInterface: UserApiInterface
) :
    CheckoutRepo,
    BaseDataSource() {

    /**
     * Returns as soon as the coroutine is launched. If the checkout-option status is ERROR, error
     * gets its message. Any other non-success status returns with neither callback called.
     */
    override suspend fun fetchCheckoutMethods(
        vendorId: Int?,
        addressId: Int?,

        result: suspend (Checkout) -> Unit,
        error: suspend (String) -> Unit
    ) {
        // Rebuilt with copy after each successful response, so fields belonging to failed calls
        // keep their defaults.
        var checkout = Checkout()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Credit and checkout options run concurrently with the optional country-code load and
            // are awaited only after it.
            val lugCreditResponse = async { fetchLugCreditResponse() }
            val checkoutResponse = async { fetchCheckoutResponse(vendorId) }
            // country codes are only needed for corporate and event users
            if(sharedPrefHelper.isCorporateUser.get() || sharedPrefHelper.isEventUser.get())
                // A null result from the loader skips the country-code step, and so does any
                // status other than SUCCESS.
                withContext(Dispatchers.IO) {
                    checkoutCountryCodesLoader()
                }?.let { countryCodesResponse ->

                    if (countryCodesResponse.status == Resource.Status.SUCCESS) {
                        checkout = checkout.copy(countryCodesResponseV2 = countryCodesResponse.data as CountryCodesResponseV2?)
                    }

                }

            val resourceCheckout = checkoutResponse.await()
            val resourceCredit = lugCreditResponse.await()
            // Credit is first taken from the standalone credit call; a later order summary may
            // replace it.
            if(resourceCredit.status==Resource.Status.SUCCESS)
            {
                with(resourceCredit.data as LugCreditResponse?){
                    checkout = checkout.copy(lugCredit = this?.lugCredit)
                }
            }
            // If the options fail, credit and country codes already gathered are discarded,
            // because result is never called.
            if(resourceCheckout.status != Resource.Status.SUCCESS){
                if(resourceCheckout.status== Resource.Status.ERROR)
                    error(resourceCheckout.message!!)
                return@launch
            }
            checkout = checkout.copy(checkoutOptionResponse = resourceCheckout.data as CheckoutOptionResponse?)
            val shippingList = (resourceCheckout.data as CheckoutOptionResponse?)?.checkoutData?.shippingMethodList
            // With a null addressId or an empty shipping list, the result holds only options,
            // credit and possibly country codes. Example: with addressId 5 and only a pickup
            // method, the address detail is skipped but the summary is still requested.
            if(addressId!=null && !shippingList.isNullOrEmpty()) {
                // address detail is only fetched for delivery or table service
                val vendorListAvailable = shippingList.any {
                    it.slugName.equals("home-delivery") || it.slugName.equals("table-service")
                }
                if(vendorListAvailable)
                {
                    // Awaiting right after async makes the address detail request run in sequence
                    // within this coroutine.
                    val addressDetail = async { fetchAddressDetail(addressId, vendorId) }
                    val resourceAddressDetail = addressDetail.await()
                    if(resourceAddressDetail.status== Resource.Status.SUCCESS)
                    {
                        with(resourceAddressDetail.data as AddressDetailResponse?)
                        {
                            checkout = checkout.copy(addressDetailResponse = this)
                        }
                    }
                    else if(resourceAddressDetail.status== Resource.Status.ERROR)
                    {

                        // A failed address lookup is recorded rather than stopping the flow, so
                        // the order summary is still requested.
                        checkout = checkout.copy(addressError = resourceAddressDetail.message)
                    }
                }

                // district and location are only sent when a festival is selected
                val request = OrderSummaryRequest(
                    sharedPrefHelper.hashValue.get(),
                    shippingList[0].slugName,
                    if (addressId != -1) addressId else null,
                    if (LocationSession.festivalSelected == true) LocationSession.districtId else null,
                    if (LocationSession.festivalSelected == true) LocationSession.latitude else null,
                    if (LocationSession.festivalSelected == true) LocationSession.longitude else null
                )
                // The summary is priced for the first listed shipping method, and an addressId of
                // -1 is sent as null. Example: addressId -1 with the list [home-delivery, pickup]
                // prices home-delivery with no address.
                val orderSummary = async {
                    fetchOrderSummary(request)
                }

                val resourceOrderSummary = orderSummary.await()
                with(resourceOrderSummary.data as OrderSummaryResponse?) {
                    if(resourceOrderSummary.status == Resource.Status.SUCCESS){
                        checkout =
                            checkout.copy(orderSummaryResponse = this)
                        // Credit from the summary replaces the earlier credit only when
                        // appliedPoint is non-null.
                        with(this?.payload?.lugCredit) {
                            if (this?.appliedPoint != null)
                                checkout =
                                    checkout.copy(lugCredit = this)
                        }
                    }else if (resourceOrderSummary.status == Resource.Status.ERROR)
                        // A summary error goes into shippingError, while the order summary field
                        // keeps its default.
                        checkout = checkout.copy(shippingError = resourceOrderSummary.message)
                }
            }

            // Result is delivered even when addressError or shippingError is set, so the
            // caller must check those fields.
            result(checkout)
        }


    }

    override suspend fun applyCoupon(
        coupon: ApplyCoupon,
        codeApplied: Boolean,
        shippingType: String?
    ): CouponResponseWithCart {
        // The coupon is applied (or removed), then the order summary is priced again for
        // shippingType; a refused coupon carries the server's message in error.
        val applyCoupon = Ref.ObjectRef<CouponResponseWithCart>()
        // The holder lets applyCouponJob fill in the response. If the job assigns nothing, the
        // empty default is returned.
        applyCoupon.element = CouponResponseWithCart()
        // coroutineScope suspends until every coroutine started inside it finishes, so the holder
        // is read only after the job's work completes. A null shippingType is passed as an empty
        // string.
        coroutineScope { applyCouponJob(this, applyCoupon, shippingType ?: "", codeApplied, coupon) }
        return applyCoupon.element
    }

    /**
     * Unlike applyCoupon, the job returns its response directly, starting from an empty
     * LugCreditApplyRemoveResponse. A null shippingType becomes an empty string.
     */
    override suspend fun applyLugCredit(
        hash: String,
        applied: Boolean,
        shippingType: String?
    ): LugCreditApplyRemoveResponse {
        // Credit is applied (or removed) on the cart, then the order summary is priced again.
        return applyLugCreditJob(LugCreditApplyRemoveResponse(), shippingType ?: "", applied, hash)
    }

    /**
     * Returns right after launching; data reaches the caller through result, which the loader
     * receives along with the holder.
     */
    override suspend fun fetchCheckoutDetails(
        vendorId: Int?,
        addressId: Int?,
        shippingType:String?,

        result: suspend (AddressWithShipping) -> Unit,
        error: suspend (String)->Unit
    ) {
        // A shared holder that checkoutDetailsLoader fills in, starting from an empty
        // AddressWithShipping.
        val addressWithShipping = Ref.ObjectRef<AddressWithShipping>()
        addressWithShipping.element = AddressWithShipping()
        CoroutineScope(Dispatchers.IO).launch {
            checkoutDetailsLoader(addressId, shippingType ?: "", addressWithShipping, result, vendorId)
        }
    }

}
