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
import kotlinx.coroutines.withContext

class CheckoutRepoImpl @Inject constructor(private val orderApiInterface: OrderApiInterface,
                                           private val sharedPrefHelper: SharedPrefHelper,
                                           private val  addressApiInterface: AddressApiInterface,
                                           private val cartApiInterface: CartApiInterface,
                                           private val userApiInterface: UserApiInterface
) :
    CheckoutRepo,
    BaseDataSource() {

    override suspend fun fetchCheckoutMethods(
        vendorId: Int?,
        addressId: Int?,

        result: suspend (Checkout) -> Unit,
        error: suspend (String) -> Unit
    ) {
        // Each step replaces checkout with a copy that has one more field set, and the last copy
        // is what result receives.
        var checkout = Checkout()
        val scope = CoroutineScope(Dispatchers.IO)
        // The work runs in a scope that is not tied to the caller, so this function returns before
        // result or error fires, and both callbacks run on an IO thread.
        scope.launch {
            // Credit and checkout options load in parallel while country codes are fetched; a
            // failed credit or country-code call only leaves that field unset.
            val lugCreditResponse = async { fetchLugCreditResponse(this@CheckoutRepoImpl) }
            val checkoutResponse = async { fetchCheckoutResponse(this@CheckoutRepoImpl,vendorId) }
            // country codes are only needed for corporate and event users
            if(sharedPrefHelper.isCorporateUser.get() || sharedPrefHelper.isEventUser.get())
                withContext(Dispatchers.IO) {
                    fetchCountryCodes(this@CheckoutRepoImpl)
                }?.let { countryCodesResponse ->

                    if (countryCodesResponse.status == Resource.Status.SUCCESS) {
                        checkout = checkout.copy(countryCodes = countryCodesResponse.data as CountryCodesResponseV2?)
                    }

                }

            val resourceCheckout = checkoutResponse.await()
            val resourceCredit = lugCreditResponse.await()
            if(resourceCredit.status==Resource.Status.SUCCESS)
            {
                with(resourceCredit.data as LugCreditResponse?){
                    checkout = checkout.copy(lugCredit = this?.lugCredit)
                }
            }
            // Any status other than SUCCESS ends here, and only ERROR reaches the error callback,
            // so any other status gives the caller neither result nor error.
            if(resourceCheckout.status != Resource.Status.SUCCESS){
                if(resourceCheckout.status== Resource.Status.ERROR)
                    error(resourceCheckout.message!!)
                return@launch
            }
            checkout = checkout.copy(checkoutOptions = resourceCheckout.data as CheckoutOptionResponse?)
            val shippingList = (resourceCheckout.data as CheckoutOptionResponse?)?.checkoutData?.shippingMethodList
            // With no addressId or no shipping methods, address detail and order summary are
            // skipped, and result still gets the options and credit.
            if(addressId!=null && !shippingList.isNullOrEmpty()) {
                // address detail is only fetched for delivery or table service
                val vendorListAvailable = shippingList.any {
                    // Slugs must match these strings exactly.
                    it.slugName.equals("home-delivery") || it.slugName.equals("table-service")
                }
                if(vendorListAvailable)
                {
                    // Awaited at once, so the address detail finishes before the order summary
                    // request is sent.
                    val addressDetail = async { fetchAddressDetail(this@CheckoutRepoImpl, addressId, vendorId) }
                    val resourceAddressDetail = addressDetail.await()
                    if(resourceAddressDetail.status== Resource.Status.SUCCESS)
                    {
                        with(resourceAddressDetail.data as AddressDetailResponse?)
                        {
                            checkout = checkout.copy(addressDetail = this)
                        }
                    }
                    else if(resourceAddressDetail.status== Resource.Status.ERROR)
                    {

                        checkout = checkout.copy(addressDetailError = resourceAddressDetail.message)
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
                // The request prices only the first shipping method in the list, and an addressId
                // of -1 is sent as null.
                val orderSummary = async {
                    fetchOrderSummary(this@CheckoutRepoImpl, request)
                }

                val resourceOrderSummary = orderSummary.await()
                with(resourceOrderSummary.data as OrderSummaryResponse?) {
                    if(resourceOrderSummary.status == Resource.Status.SUCCESS){
                        checkout =
                            checkout.copy(orderSummary = this)
                        // The summary's credit replaces the one fetched earlier only when it has
                        // an appliedPoint; otherwise the earlier credit stays.
                        with(this?.payload?.lugCredit) {
                            if (this?.appliedPoint != null)
                                checkout =
                                    checkout.copy(lugCredit = this)
                        }
                    }else if (resourceOrderSummary.status == Resource.Status.ERROR)
                        checkout = checkout.copy(orderSummaryError = resourceOrderSummary.message)
                }
            }

            // Result is delivered even when addressDetailError or orderSummaryError is set, so the
            // caller must check those fields.
            result(checkout)
        }


    }

    override suspend fun applyCoupon(
        coupon: ApplyCoupon,
        codeApplied: Boolean,
        shippingType: String?
    ): CouponResponseWithCart {
        var applyCoupon =
            CouponResponseWithCart()
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val job = coroutineScope.launch {

            // The stored hash is sent when removing a code or when not logged in; only a logged-in
            // apply keeps the hash already in coupon.
            val request = coupon.copy(hashValue = sharedPrefHelper.isLoggedIn.get().let {
                if (!codeApplied || it == false)
                    sharedPrefHelper.hashValue.get()
                else coupon.hashValue
            })
            executeServiceLogging(
                codeApplied,
                shippingType,
                Resource.loading(),
                {
                    orderApiInterface.applyCoupon(request)
                }).let {
                // A null result from the call leaves the default response with no status set.
                it?.let { response ->
                    if (response.status == Resource.Status.SUCCESS) {
                        with(response.data as CouponResponseWithCart?) {
                            with(applyCoupon) {
                                this@with?.couponData?.let { couponData ->
                                    couponData.coupon?.let {
                                        this.couponData = this.couponData.copy(coupon = it)
                                    }
                                    couponData.orderSummary?.let {
                                        this.couponData =
                                            applyCoupon.couponData.copy(orderSummary = it)
                                    }

                                }
                                // Inside the nested with blocks, this@with binds to the innermost
                                // receiver, applyCoupon, not to the response data.
                                this.code = this@with!!.code
                                this.data = this
                                this.message = this@with.message
                                this.status = Resource.Status.SUCCESS
                                this.type = shippingType
                            }
                        }

                    } else if (response.status == Resource.Status.ERROR) {
                        applyCoupon.status = Resource.Status.ERROR
                        applyCoupon.type = shippingType
                        with(applyCoupon.message) {
                            applyCoupon.message = response.message ?: ""
                        }
                        // An absent or empty server message is replaced by a fixed fallback text.
                        if(response.message.isNullOrEmpty())
                            applyCoupon.message =
                            "Something went wrong. Please try again shortly."
                    }
                }
            }

        }
        // Waiting for the job makes sure the returned object has been filled before it is handed
        // back.
        job.join()
        return applyCoupon
    }

    override suspend fun applyLugCredit(
        hash: String,
        applied: Boolean,
        shippingType: String?
    ): LugCreditApplyRemoveResponse {
        var applyLugCredit =
            LugCreditApplyRemoveResponse()
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val job = coroutineScope.launch {
            executeServiceLogging(
                applied,
                shippingType,
                Resource.loading(),
                { cartApiInterface.applyRemoveLugCredit(hash, applied) }).let {
                it?.let { response ->
                    if (response.status == Resource.Status.SUCCESS) {
                        with(response.data as LugCreditApplyRemoveResponse?) {

                            applyLugCredit.lugCredit = this?.lugCredit
                            applyLugCredit.error = this?.error
                            applyLugCredit.status = Resource.Status.SUCCESS
                            applyLugCredit.type = shippingType
                            // A SUCCESS with no body is reported as ERROR, with the response
                            // message or the fallback text.
                            if(this==null)
                            {
                                applyLugCredit.status = Resource.Status.ERROR
                                applyLugCredit.type = shippingType
                                // A null message becomes the text "null" here, and the check below
                                // then replaces it with the fallback text.
                                applyLugCredit.message = response.message.toString()
                                if(response.message.isNullOrEmpty())
                                applyLugCredit.message =
                                    "Something went wrong. Please try again shortly."
                            }

                        }

                    } else if (response.status == Resource.Status.ERROR) {
                        applyLugCredit.status = Resource.Status.ERROR
                        applyLugCredit.type = shippingType
                        applyLugCredit.message = response.message
                        if(response.message.isNullOrEmpty())
                        applyLugCredit.message =
                            "Something went wrong. Please try again shortly."
                    }
                }
            }
        }
        // The join keeps the fields below from being read before the call finishes.
        job.join()
        return applyLugCredit
    }

    override suspend fun fetchCheckoutDetails(
        vendorId: Int?,
        addressId: Int?,
        shippingType:String?,

        result: suspend (AddressWithShipping) -> Unit,
        error: suspend (String)->Unit
    ) {
        var addressWithShipping =AddressWithShipping()

        val scope = CoroutineScope(Dispatchers.IO)
        // Launched without waiting, so result arrives later on an IO thread.
        scope.launch {
            // addressId must be non-null here, or this throws inside the launched job and result
            // is never called.
            val deferredAddressDetail = async { fetchAddressDetail(this@CheckoutRepoImpl, addressId!!,vendorId) }
            val resourceAddressDetail = deferredAddressDetail.await()
            addressWithShipping = addressWithShipping.copy(shippingType=shippingType)
            if(resourceAddressDetail.status== Resource.Status.SUCCESS)
                addressWithShipping = addressWithShipping.copy(address = resourceAddressDetail.data as AddressDetailResponse)
            else
            {
                // Every status other than SUCCESS stores the message, with address left unset.
                addressWithShipping =addressWithShipping.copy(message=resourceAddressDetail.message)
            }
            result(addressWithShipping)
        }
    }

}
