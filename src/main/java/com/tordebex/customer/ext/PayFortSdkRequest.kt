/*
 * Starts a Fort SDK payment from the intent it receives and routes the SDK's result back into the
 * app. onCreate reads the intent extras into fields, then builds a request map from one of three
 * sources: a card-registration map built from intent strings ("addCard"), a reservation payload
 * ("reservation"), or an order payload (any other request type). startPayment hands that map to
 * the SDK with a callback listener. The listener uses the same fields to pick the outcome: save
 * the card, return a result to the caller, or open MainActivity. onActivityResult must forward
 * results to the callback manager so the SDK can finish its own screens.
 */
package com.tordebex.customer.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.checkout.directions.CheckoutSettings
import app.order.navigation.CheckoutViewModel2
import app.order.navigation.OrderViewModel
import com.bumptech.glide.Glide
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.bookTable.response.ReservationPaymentDetailModel
import com.tordebex.core.data.model.order.checkout.OrderPayload
import com.tordebex.core.data.model.reservation.post_reservation.ReservationDetailModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFortSdkRequest :PayFortSdkBaseActivity() {

    /**
     * Checkout URL handed to the SDK on each registerCallback call in startPayment.
     */
    private val checkoutUrl: String
    get() = "https://checkout.payfort.com"
    /**
     * Created once in onCreate, shared by the registerCallback call and onActivityResult.
     */
    private var callbackManager: FortCallBackManager? = null

    /**
     * Copied from the intent in onCreate; onSuccess branches on it ("addCard", "reservation", or
     * anything else for an order payment).
     */
    private var requestType:String?=null
    private var fromCheckout:Boolean?=null
    private var reservationCheckout:Boolean?=null
    private var vendorId:Int?=null
    private var vendorName:String?=null
    private var savedDate:String?=null
    private var savedTime:String?=null
    private var savedPax:String?=null
    private var savedAddress:String?=null
    private var reservationOrderId:Int?=null
    private var isOldCard = false
    /**
     * Both view-model fields start as plain instances only so their javaClass can be passed to
     * ViewModelProvider in onCreate, which replaces them.
     */
    private var orderViewModel = CheckoutViewModel2()
    private var paymentViewModel = OrderViewModel()
    private var deliverySlug = "home-delivery"


    private var deviceId = ""
    private var merchantReference = ""
    /**
     * Public to read, but set only in onCreate's "addCard" branch; for every other request type it
     * stays empty.
     */
    var sdkToken = ""
        private set
    private var ipAddress = ""
    private var email = ""
    private var orderPayload = OrderPayload()
    /**
     * Set only for "reservation" requests, before buildRequestMap reads it; onSuccess reads its id
     * for the reservation result.
     */
    var reservationPaymentDetail = ReservationPaymentDetailModel()
        private set

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payfort_init)
        // Shows the raw animation resource in the loading ImageView while the SDK flow runs; the
        // !! fails fast if the layout lacks that view.
        Glide.with(this).load(R.raw.tordebex_gold).into(findViewById<ImageView>(R.id.progressBar)!!)
        // Keeps an existing manager rather than creating a second one.
        if (callbackManager == null) {
            callbackManager = FortCallBackManager.Factory.create()
        }

        orderViewModel = ViewModelProvider(this)[orderViewModel.javaClass]
        paymentViewModel = ViewModelProvider(this)[paymentViewModel.javaClass]
        deviceId = FortSdk.getDeviceId(this)
        val request = FortRequest()

        // Missing string extras turn into the text "null" through toString(), not into null, and
        // missing int extras become -1.
        intent?.let {
            requestType = intent.getStringExtra("requestType")
            fromCheckout = intent.getBooleanExtra("fromCheckout", false)
            reservationCheckout = intent.getBooleanExtra("reservationCheckout", false)
            vendorId = intent.getIntExtra("vendorId", -1)
            vendorName = intent.getStringExtra("vendorName").toString()
            savedDate = intent.getStringExtra("savedDate").toString()
            savedTime = intent.getStringExtra("savedTime").toString()
            savedPax = intent.getStringExtra("savedPax").toString()
            savedAddress = intent.getStringExtra("savedAddress").toString()
            deliverySlug = intent.getStringExtra("deliverySlug").toString()
            reservationOrderId = intent.getIntExtra("reservationOrderId", -1)

            if (intent.getStringExtra("requestType") == "addCard") {
                // The "addCard" intent must carry all four strings; any missing one throws here
                // before buildRegisterMap runs.
                sdkToken = intent.getStringExtra("sdkToken")!!
                merchantReference = intent.getStringExtra("merchantReference")!!
                ipAddress = intent.getStringExtra("ipAddress")!!
                email = intent.getStringExtra("email")!!
                request.setRequestMap(buildRegisterMap())

            } else {
                if (intent.getStringExtra("requestType") == "reservation") {
                    val bundle = intent.getBundleExtra("bundle_payfort_reservation")
                    // isOldCard is true only when the bundle exists and its "is_old_card" flag is
                    // set. The bundle!! on the next statement still requires the bundle to be
                    // present.
                    isOldCard = bundle != null && bundle.getBoolean("is_old_card")
                    // The reservation payload must be in the bundle under "mada_key": a table-booking
                    // payment, or a reservation as both reservation payment screens put it.
                    // buildRequestMap reads from this field, so it has to be set before the map is
                    // built.
                    reservationPaymentDetail = when (val m = bundle!!.getParcelable<Parcelable>("mada_key")!!) {
                        is ReservationDetailModel -> ReservationPaymentDetailModel(amount = m.amount?.toInt()?.toString(), command = m.command,
                            currency = m.currency, customerEmail = m.customerEmail, customerIp = m.customerIp, customerName = m.customerName,
                            deviceId = m.deviceId, eci = m.eci, id = m.orderId, language = m.language, merchantReference = m.merchantReference,
                            orderDescription = m.orderDescription, phoneNumber = m.phoneNumber, sdkToken = m.sdkToken, tokenName = m.tokenName)
                        else -> m as ReservationPaymentDetailModel
                    }
                    request.setRequestMap(buildRequestMap(isOldCard))

                } else {
                    // Order payments use the "bundle_payfort" bundle. It must hold an OrderPayload
                    // under "mada_key", or the !! calls throw.
                    val bundle = intent.getBundleExtra("bundle_payfort")
                    isOldCard = bundle != null && bundle.getBoolean("is_old_card")
                    orderPayload = bundle!!.getParcelable<OrderPayload>("mada_key")!!
                    request.setRequestMap(buildRequestMap(isOldCard))

                }
            }
        }

        request.isShowResponsePage = true
        startPayment(request)

    }

    /**
     * Registers the request with the SDK, and the SDK reports back through exactly one of the
     * three listener methods. Exceptions thrown while registering are caught and printed, and in
     * that case no listener method runs.
     */
    private fun startPayment(fortRequest: FortRequest?) {
        try {
            FortSdk.getInstance().registerCallback(this, fortRequest, checkoutUrl, 5, callbackManager, false, object : FortInterfaces.OnTnxProcessed {
                override fun onSuccess(requestParamsMap: Map<*, *>, fortResponseMap: Map<*, *>) {

                    val intent = Intent(this@PayFortSdkRequest, MainActivity::class.java)

                    // Saves the card to shared preferences only when the card was added outside a
                    // checkout or reservation checkout. It then opens MainActivity with "isCard"
                    // and "cardAdded", and the non-reservation branch below runs too.
                    if (requestType == "addCard") {
                        if (fromCheckout != true && reservationCheckout != true) {
                            sharedPrefHelper.isCardSaved.set(true)
                            intent.putExtra("isCard", 1)
                            sharedPrefHelper.cardToken.set(fortResponseMap["token_name"].toString())
                            sharedPrefHelper.cardNumber.set(fortResponseMap["card_number"].toString())
                            sharedPrefHelper.cardHolderName.set(fortResponseMap["card_holder_name"].toString())
                            sharedPrefHelper.cardExpiryDate.set(fortResponseMap["expiry_date"].toString())
                            sharedPrefHelper.cardType.set(fortResponseMap["payment_option"].toString())
                            intent.putExtra("cardAdded", true)
                            startActivityForResult(intent, 101)
                        }
                    }

                    // A reservation payment clears the task and opens MainActivity fresh with the
                    // reservation id. It skips every order and card branch below.
                    if(requestType == "reservation"){
                        intent.putExtra("reservationSuccess", true)
                        intent.putExtra("reservationId", reservationPaymentDetail.id)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }else{
                        // Card added outside checkout: only marks the intent, which was already
                        // started above if both checkout flags were not true.
                        if (sdkToken != "" && requestType == "addCard" && fromCheckout != true) {
                            intent.putExtra("orderSuccess", false)
                            intent.putExtra("cardAdded", true)
                        }

                        // Card added during checkout: the card details from the SDK response go
                        // back to the caller as RESULT_OK. The reservation fields are included
                        // only for reservation checkouts.
                        if (sdkToken != "" && requestType == "addCard" && fromCheckout == true) {
                            intent.putExtra("orderSuccess", false)
                            intent.putExtra("cardAdded", true)
                            intent.putExtra("fromCheckout", true)
                            intent.putExtra("deliverySlug", deliverySlug)

                           if(reservationCheckout == true){
                               intent.putExtra("reservationCheckout", true)
                               intent.putExtra("vendorName", vendorName)
                               intent.putExtra("savedDate", savedDate)
                               intent.putExtra("savedTime", savedTime)
                               intent.putExtra("savedPax", savedPax)
                               intent.putExtra("savedAddress", savedAddress)
                           }else{
                               intent.putExtra("reservationCheckout", false)
                           }
                            intent.putExtra("vendorId", vendorId)

                            intent.putExtra("cardName", fortResponseMap["card_holder_name"].toString())
                            intent.putExtra("expiryDate", fortResponseMap["expiry_date"].toString())
                            intent.putExtra("cardType", fortResponseMap["payment_option"].toString())
                            intent.putExtra("cardNumber", fortResponseMap["card_number"].toString())
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                        if (sdkToken != "" && requestType != "addCard") {
                            intent.putExtra("orderSuccess", true)
                            paymentViewModel.setSuccess()
                        }
                        // Any order payment: if the activity was opened from checkout, the result
                        // goes back to the caller. Otherwise MainActivity is started with
                        // orderSuccess set to true.
                        if (requestType != "addCard") {
                            intent.putExtra("orderSuccess", true)
                            if(fromCheckout == true){
                                setResult(RESULT_OK, intent)
                                finish()
                            }else{
                                startActivityForResult(intent, 101)
                            }

                        }
                    }
                    if (sdkToken != "" && requestType != "addCard") {
                        intent.putExtra("orderSuccess", true)
                        startActivityForResult(intent, 101)
                    }



                }

                // Re-enables CheckoutSettings before closing, so the flag is not left disabled
                // after a failed payment.
                override fun onFailure(requestParamsMap: Map<*, *>, fortResponseMap: Map<*, *>) {
                    CheckoutSettings.instance.setEnabled(true)
                    CustomToast.showCustomToast(this@PayFortSdkRequest, CustomToast.typeError, "Something went wrong!Please try again")
                    finish()
                }

                // Unlike onFailure, this path leaves CheckoutSettings unchanged; onActivityResult
                // also re-enables it when it runs.
                override fun onCancel(requestParamsMap: MutableMap<*, *>, responseMap: MutableMap<*, *>) {
                    CustomToast.showCustomToast(this@PayFortSdkRequest, CustomToast.typeError, "Process Cancelled")
                    finish()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the SDK map from the reservation detail or the order payload, choosing by the
     * intent's request type. Both branches use the same keys. token_name is added only when
     * hasToken (a saved card) is true. Every value read with !! must be present, or building the
     * map throws in onCreate.
     */
    private fun buildRequestMap(hasToken: Boolean): Map<String, Any> {
        val requestMap = HashMap<String, Any>()

        if(intent.getStringExtra("requestType") == "reservation"){
            requestMap["command"] = reservationPaymentDetail.command!!
            requestMap["customer_email"] = reservationPaymentDetail.customerEmail!!
            requestMap["currency"] = reservationPaymentDetail.currency!!
            // For a reservation, amount is a string and must hold a whole number. For example,
            // "250" becomes 250, while "250.00" makes toInt() throw.
            requestMap["amount"] = reservationPaymentDetail.amount!!.toInt()
            requestMap["language"] = reservationPaymentDetail.language!!
            requestMap["merchant_reference"] = reservationPaymentDetail.merchantReference!!
            requestMap["customer_name"] = reservationPaymentDetail.customerName!!
            requestMap["customer_ip"] = reservationPaymentDetail.customerIp!!
            requestMap["eci"] = reservationPaymentDetail.eci!!
            requestMap["order_description"] = reservationPaymentDetail.orderDescription!!
            requestMap["sdk_token"] = reservationPaymentDetail.sdkToken!!
            if (hasToken) {
                requestMap["token_name"] = reservationPaymentDetail.tokenName!!

            }
        }else {
            requestMap["command"] = orderPayload.command!!
            requestMap["customer_email"] = orderPayload.customerEmail!!
            requestMap["currency"] = orderPayload.currency!!
            requestMap["amount"] = orderPayload.amount!!.toInt()
            requestMap["language"] = orderPayload.language!!
            requestMap["merchant_reference"] = orderPayload.merchantReference!!
            requestMap["customer_name"] = orderPayload.customerName!!
            requestMap["customer_ip"] = orderPayload.customerIp!!
            requestMap["eci"] = orderPayload.eci!!
            requestMap["order_description"] = orderPayload.orderDescription!!
            requestMap["sdk_token"] = orderPayload.sdkToken!!
            if (hasToken) {
                requestMap["token_name"] = orderPayload.tokenName!!
            }
        }
        return requestMap
    }

    /**
     * Card registration uses a fixed PURCHASE map. Only email, merchant reference, IP and SDK
     * token come from the intent, and the customer name comes from preferences, where it must not
     * be null.
     */
    private fun buildRegisterMap(): Map<String, Any> {
        val requestMap = HashMap<String, Any>()
        requestMap["command"] = "PURCHASE"
        requestMap["customer_email"] = email
        requestMap["currency"] = "SAR"
        requestMap["amount"] = 100
        requestMap["language"] = "en"
        requestMap["merchant_reference"] = merchantReference
        requestMap["customer_name"] = sharedPrefHelper.userName.get()!!
        requestMap["customer_ip"] = ipAddress
        requestMap["eci"] = "ECOMMERCE"
        requestMap["order_description"] = "Register"
        requestMap["sdk_token"] = sdkToken
        return requestMap
    }


    /**
     * The SDK's screens report through this activity's results. Forwarding them to callbackManager
     * is what lets the registered listener fire. Exceptions are caught and printed, so a failing
     * forward does not crash the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            CheckoutSettings.instance.setEnabled(true)
            if (callbackManager != null) {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
