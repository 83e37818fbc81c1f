/*
 * Drives the one-time-code screen that confirms a mobile number, with a plain flow and a social
 * flow chosen by navArgs.isSocial. The code goes into four single-character inputs, typed by hand
 * or filled from a retrieved SMS. validateOtpCode joins them and AccountViewModel submits the
 * result, while resending by SMS or call waits behind a 30-second countdown. On success the plain
 * flow stores the token and opens the account screen after two seconds. The social flow stores a
 * returned token, or first runs a Facebook login and social registration, then chains cart, user
 * detail and optional guest address requests, each started from the previous handler, before
 * opening account detail; each forward navigation first checks that the current destination is
 * still mobileVerification.
 */
package com.tordebex.customer.ui.main.account.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressResponse
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.auth.social.SocialRegistrationRequestModel
import com.tordebex.core.data.model.auth.social.SocialRegistrationResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.model.verification.ResendResponseModel
import com.tordebex.core.data.model.verification.VerificationPayloadModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import com.tordebex.core.ext.CountDownTimerExt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.afterTextChanged
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.sms.SmsListener
import com.tordebex.core.utils.sms.SmsReceiver
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.account.AccountViewModel
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import app.auth.nav.MobileVerificationArgs
import app.auth.nav.MobileVerificationDirections
import app.databinding.FragmentMobileVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import androidx.navigation.NavDirections

@AndroidEntryPoint
class MobileVerificationFragment : MobileVerificationFragmentBase<FragmentMobileVerificationBinding>(
    FragmentMobileVerificationBinding::inflate, false
) {

    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * deliveryViewModel and socialLoginViewModel both use viewModels() with the same class in the
     * same fragment, so they resolve to one shared LoginFragmentViewModel instance.
     */
    private val deliveryViewModel: LoginFragmentViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val navArgs: MobileVerificationArgs by navArgs()
    private val socialLoginViewModel: LoginFragmentViewModel by viewModels()
    /**
     * Holds the four-digit code joined by validateOtpCode, not a phone number; onSubmitClicked
     * sends this value for verification.
     */
    private var phoneNumber = ""
    /**
     * firstName, lastName, email and socialId are filled only from the Facebook Graph response;
     * the first three are passed on in the social_register bundle.
     */
    private var firstName = ""
    private var lastName = ""
    private var email = ""
    private var socialId = ""
    /**
     * Created only when handleVerificationPayload starts a Facebook login; onActivityResult
     * forwards results to it through a safe call, so it stays null otherwise.
     */
    private var callbackManager: CallbackManager? = null


    /**
     * Assigned in startResendCountdown, which setUpContent calls; onResume, onPause, onStop and
     * onDestroy all use it, so that assignment must happen before them.
     */
    private lateinit var timerExt: CountDownTimerExt

    /**
     * intentFilter and smsReceiver are created in registerSmsReceiver during onCreate, registered
     * in registerReceiver2 from onResume, and released in onDestroy.
     */
    private var intentFilter: IntentFilter? = null
    private var smsReceiver: SmsReceiver? = null

    /**
     * Runs the screen setup in order: keyboard dismissal, subheader and back button, the first
     * countdown, focus chaining between the inputs, then the submit and resend listeners.
     */
    @SuppressLint("SetTextI18n")
    override fun setUpContent() {

        setupHideKeyboard()
        activity?.let { (activity as MainActivity).noop() }

        setupViews()

        // Starts the 30-second lock right away, because a code has just been sent when this screen
        // opens, so both resend options start dimmed and unclickable.
        startResendCountdown()

        setupOtpInputs()

        setupSubmitButton()
        setupResendButtons()
    }

    /**
     * tvResendTimer is both the countdown label and the SMS resend button; the countdown sets both
     * buttons' clickability.
     */
    private fun setupResendButtons() {
        binding.tvCall.setOnClickListener(::onCallClicked)
        binding.tvResendTimer.setOnClickListener(::onSmsClicked)
    }
    /**
     * Anything other than "sms" takes the call branch in sendVerificationCode.
     */
    private fun onCallClicked(view: View) {
        sendVerificationCode("call")
    }

    private fun onSmsClicked(view: View) {
        sendVerificationCode("sms")
    }

    /**
     * Handles the plain flow's regenerate responses. The dialog is dismissed before each status is
     * handled, so a LOADING status shows it again and any later status hides it.
     */
    private fun handleForgotPasswordResult(resource: Resource<ForgotPasswordResponseModel>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A successful resend restarts the 30-second lock and replaces the subheader with
                // the server message.
                startResendCountdown()
                binding.tvVerificationSubHeader.text = resource.data?.message
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    /**
     * Same handling as handleForgotPasswordResult, but for the social resend responses built from
     * the uuid argument.
     */
    private fun handleResendResult(resource: Resource<ResendResponseModel>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                startResendCountdown()
                binding.tvVerificationSubHeader.text = resource.data?.message
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    /**
     * Handles the backend reply to registerSocialUser, which runs after a Facebook login. It
     * dismisses the loading dialog but never shows it, since LOADING falls into the empty branch.
     */
    private fun handleSocialRegistrationResult(resource: Resource<SocialRegistrationResponse>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Without an access token in the response nothing is stored and no user detail is
                // fetched, and the profile screen does not open.
                resource.data?.socialRegistrationModel?.accessToken?.let {
                    sharedPrefHelper.accountToken.set(it)
                    fetchUserDetail()
                    // The cart and user detail chain started just above still guards its own
                    // navigation. Once the destination has moved to social_register, those later
                    // navigation checks fail and are skipped.
                    if (controller.currentDestination?.id == R.id.mobileVerification) {
                        // isVerified is true only when hasMobileVerified is exactly true; a null
                        // flag sends false.
                        controller.navigate(R.id.social_register, bundleOf("isVerified" to
                                (resource.data?.socialRegistrationModel?.hasMobileVerified == true),
                                "firstName" to firstName, "lastName" to lastName, "email" to email))
                    }
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles the OTP check. The social flow hands the payload to handleVerificationPayload and
     * returns before the delayed navigation. The plain flow stores any token, shows the message
     * and opens the account screen two seconds later.
     */
    private fun handleVerificationResult(resource: Resource<VerificationResponseModel>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (navArgs.isSocial) {
                    // The payload decides between storing a returned token and starting a Facebook
                    // login.
                    resource.data?.verificationResponse?.let { handleVerificationPayload(it) }
                    resource.data?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it.message) }
                    return
                }

                // With a null response body the plain flow shows no toast and never navigates.
                resource.data?.let { response ->
                    response.verificationResponse?.accessToken?.let { it1 ->
                        sharedPrefHelper.accountToken.set(
                            it1
                        )
                    }
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, response.message)

                    // The two-second delay lets the success toast be seen. navigateAfterDelay
                    // checks the destination again, because the user may have left the screen in
                    // that time.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateAfterDelay()
                    }, 2000)
                }
            }

            // A failed check empties all four inputs and refocuses the first, but only when an
            // error message is present; otherwise the entered digits stay.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    clearOtpFields()
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }


    /**
     * Shared by navigateAfterDelay, navigateWithDefaultAction and handleUserDetailResult; each
     * assigns it right before using it, so it never carries a value between calls.
     */
    private lateinit var action: NavDirections

    /**
     * Navigating an action that the current destination does not own throws in the Navigation
     * library, so the action is used only while the destination is still mobileVerification.
     */
    private fun navigateAfterDelay() {
        action = MobileVerificationDirections.actionToAccount()
        controller.currentDestination?.let { destination ->
            if (destination.id == R.id.mobileVerification) {
                controller.navigate(action)
            }
        }
    }


    /**
     * Builds the receiver and filter without registering them. The listener spreads a
     * four-character message over the inputs, one character each, and ignores any other length;
     * for "4821", A gets 4, B 8, C 2 and D 1.
     */
    private fun registerSmsReceiver() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SmsReceiver()
        smsReceiver?.bindListener(object : SmsListener {
            override fun messageReceived(messageText: String) {
                if (messageText.length == 4) {
                    binding.verificationCodeA.setText(messageText[0].toString())
                    // Moving the cursor to the end of each filled box keeps later typing after the
                    // character.
                    binding.verificationCodeA.setSelection(binding.verificationCodeA.length())
                    binding.verificationCodeB.setText(messageText[1].toString())
                    binding.verificationCodeB.setSelection(binding.verificationCodeB.length())
                    binding.verificationCodeC.setText(messageText[2].toString())
                    binding.verificationCodeC.setSelection(binding.verificationCodeC.length())
                    // Filling D last means the focus chain and auto-submit registered in
                    // setupOtpInputs see the other three boxes already filled, if afterTextChanged
                    // fires on setText.
                    binding.verificationCodeD.setText(messageText[3].toString())
                    binding.verificationCodeD.setSelection(binding.verificationCodeD.length())
                }
            }
        })
    }

    /**
     * Starts the Play services SMS Retriever, which delivers matching messages through
     * SMS_RETRIEVED_ACTION to the receiver built in registerSmsReceiver.
     */
    private fun startSmsRetriever() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
    }


    /**
     * Common exit to account detail, used by the address and user detail steps whenever no address
     * is sent or the address request ends.
     */
    private fun navigateWithDefaultAction() {
        action = MobileVerificationDirections.actionToAccountDetail()
        controller.currentDestination?.let { destination ->
            if (destination.id == R.id.mobileVerification) {
                controller.navigate(action)
            }
        }
    }



    /**
     * Picks one of four requests. The social flow resends with ResendModel(uuid) under the
     * "social" key and is handled by handleResendResult. The plain flow regenerates using
     * mobileNumber and countryCode and is handled by handleForgotPasswordResult.
     */
    private fun sendVerificationCode(type: String) {
        val resendModel = ResendModel(navArgs.uuid)
        if (type == "sms") {
            if (navArgs.isSocial) {
                accountViewModel.resendCodeViaSms("social", resendModel)
                    .observe(viewLifecycleOwner) { it?.let { handleResendResult(it) } }
                return
            }

            // The return below keeps the SMS branch from falling through to the call requests.
            accountViewModel.regenerateOtpViaSms(navArgs.mobileNumber, navArgs.countryCode)
                .observe(viewLifecycleOwner) { it?.let { handleForgotPasswordResult(it) } }
            return
        }

        if (navArgs.isSocial) {
            accountViewModel.resendCodeViaCall("social", resendModel)
                .observe(this) { it?.let { handleResendResult(it) } }
            return
        }

        accountViewModel.regenerateOtpViaCall(navArgs.mobileNumber, navArgs.countryCode)
            .observe(viewLifecycleOwner) { it?.let { handleForgotPasswordResult(it) } }
    }



    /**
     * binding.apply returns the binding, so the expression body yields the binding, not Unit;
     * callers ignore it.
     */
    private fun applyResendClickable(isClickable: Boolean) = binding.apply {
        tvCall.isClickable = isClickable
        tvResendTimer.isClickable = isClickable
    }


    /**
     * Initializes UI text/click binding.
     */
    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // The server's message passed in the navigation arguments is shown until a resend replaces
        // it.
        binding.tvVerificationSubHeader.text = navArgs.displayMessage
        binding.ivBack.setOnClickListener(::onBackClicked)
    }
    private fun onBackClicked(view: View) {
        controller.popBackStack()
    }


    /**
     * The request's fields are positional: socialId, the token read by getStoredToken (empty
     * string when absent), the Facebook access token, the joined name and the email.
     */
    private fun registerSocialUser(
        name: String,
        email: String,
        socialId: String,
        token: String
    ) {

        // Only called from the Graph response callback, after firstName, lastName and email have
        // been set from the same object.
        val requestModel = SocialRegistrationRequestModel(
            socialId,
            getStoredToken().orEmpty(),
            token,
            name,
            email
        )

        socialLoginViewModel.socialLogin(requestModel).observe(this) {
            it?.let { handleSocialRegistrationResult(it) }
        }

    }

    /**
     * Called on every onResume with the receiver and filter made in onCreate.
     */
    private fun registerReceiver2() {
        requireContext().registerReceiver(smsReceiver, intentFilter)
    }


    /**
     * Validates the four OTP inputs and stores the entered code.
     */
    @SuppressLint("SetTextI18n")
    private fun validateOtpCode(): Boolean {
        /**
         * Checks whether the input fields  are empty.
         */
        var valid = true

        // All four boxes must hold text, so a partly filled code shows the warning and returns
        // false.
        if (binding.verificationCodeA.text.isNullOrEmpty()
            || binding.verificationCodeB.text.isNullOrEmpty()
            || binding.verificationCodeC.text.isNullOrEmpty()
            || binding.verificationCodeD.text.isNullOrEmpty()
        ) {
            valid = false
        }

        if (valid) {
            // Joins the boxes in A to D order, so for inputs 4, 8, 2 and 1 phoneNumber becomes
            // "4821".
            this.phoneNumber = "${binding.verificationCodeA.text}${binding.verificationCodeB.text}${binding.verificationCodeC.text}${binding.verificationCodeD.text}"
        }

        if (!valid) {
            CustomToast.showCustomToast(
                requireContext(),
                CustomToast.typeWarning,
                resources.getString(R.string.otp_code_error)
            )
        }
        return valid
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.setOnClickListener(::onSubmitClicked)
    }

    /**
     * The social flow also sends uuid and socialUuid from the arguments; both branches end in
     * handleVerificationResult.
     */
    private fun onSubmitClicked(view: View) {
        /**
         * If the entered code is valid, it is submitted for verification.
         */
        if (validateOtpCode()) {

            if (navArgs.isSocial) {
                accountViewModel.verifyOtpForMobileUpdate(phoneNumber, navArgs.uuid, navArgs.socialUuid)
                    .observe(this) { it?.let { handleVerificationResult(it) } }
            } else {
                accountViewModel.verifyOtpForMobileUpdate(phoneNumber)
                    .observe(this) { it?.let { handleVerificationResult(it) } }
            }
        }
    }

    /**
     * The activity sees every status first. Then, on success, the user id is saved and the next
     * step depends on the stored city: -1 opens account detail, while any other value tries to
     * send the saved guest address first.
     */
    private fun handleUserDetailResult(resource: Resource<UserDetailResponse>) {
        (activity as MainActivity?)?.handleUserDetail(resource)
        when (resource.status) {
            Resource.Status.SUCCESS -> resource.data?.data?.let { detail ->
                    detail.userId?.let { socialLoginViewModel.saveUserId(it.toInt()) }
                    // The address and navigation steps run only while a non-empty account token is
                    // stored.
                    if (sharedPrefHelper.accountToken.get() != "") {
                        // Handle navigation based on location
                        if (sharedPrefHelper.cityId.get() == -1) {
                            action = MobileVerificationDirections.actionToAccountDetail()
                            controller.currentDestination?.let {
                                if (it.id == R.id.mobileVerification) {
                                    controller.navigate(action)
                                }
                            }
                        } else {
                            submitGuestAddress()
                        }
                    }
                }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> resource.message?.let {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    it
                )
            }

            else -> {}
        }
    }

    /**
     * Every status reaches MainActivity first. SUCCESS, ERROR and NO_INTERNET all go on to
     * loadUserDetail, so a failed cart request does not stop the chain.
     */
    private fun handleCartResult(resource: Resource<CartResponse>) {
        (activity as MainActivity?)?.handleCartResponse(resource)
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A successful cart response, with or without data, loads the user detail, as do
                // errors and missing connectivity.
                loadUserDetail()
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                loadUserDetail()
            }
            Resource.Status.LOADING -> {
                Timber.d("loading")
            }
            else -> {}
        }

    }

    /**
     * Saves the new address as the shipping id and navigates only when the response carries
     * newAddressId. A success without it just saves the delivery location and shows the message,
     * staying on this screen.
     */
    private fun handleDeliveryAddressResult(resource: Resource<DeliveryAddressResponse>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.deliveryPayloadModel?.newAddressId?.let {
                    // The saved house number is deleted once the server has created the address
                    // from it.
                    sharedPrefHelper.houseNumber.delete()
                    deliveryViewModel.saveShippingId(it.toInt())
                    navigateWithDefaultAction()
                }
                resource.data?.deliveryPayloadModel?.let {
                    deliveryViewModel.saveDeliveryLocation(it)
                }

                resource.data?.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it)
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }

                // An address error still moves on to account detail after the toast, so the user
                // is not left on this screen.
                navigateWithDefaultAction()

            }
            else -> {}
        }
    }

    /**
     * Focus moves forward as each box fills and back when a box reports "empty". In D, a filled
     * value instead validates and submits, so typing the last digit sends the code without
     * pressing submit.
     */
    private fun setupOtpInputs() {
        with(binding) {
            verificationCodeA.requestFocus()

            verificationCodeA.afterTextChanged {
                // For A, the "empty" case keeps focus on A itself, since there is no earlier box.
                if (it == "empty") verificationCodeA.requestFocus()
                else verificationCodeB.requestFocus()
            }
            verificationCodeB.afterTextChanged {
                if (it == "empty") verificationCodeA.requestFocus()
                else verificationCodeC.requestFocus()
            }
            verificationCodeC.afterTextChanged {
                if (it == "empty") verificationCodeB.requestFocus()
                else verificationCodeD.requestFocus()
            }
            verificationCodeD.afterTextChanged {
                if (it == "empty") verificationCodeC.requestFocus()
                else if (validateOtpCode()) onSubmitClicked(verificationCodeD)
            }
        }
    }


    private fun setupHideKeyboard() {
        // Tapping the container background hides the keyboard through hideKeyboardOnClick3.
        binding.container.setOnClickListener {hideKeyboardOnClick3(it)}
    }

    private fun hideKeyboardOnClick3(view: View) {
        hideKeyboard(view, 0)
    }

    /**
     * Used after a failed verification, so the next code is typed from the first box.
     */
    private fun clearOtpFields() {
        binding.verificationCodeA.text.clear()
        binding.verificationCodeB.text.clear()
        binding.verificationCodeC.text.clear()
        binding.verificationCodeD.text.clear()
        binding.verificationCodeA.requestFocus()
    }



    /**
     * Sends the guest address kept in preferences only when isGuestAddressSaved is set. Both the
     * send and the skip end in account detail, the send going through handleDeliveryAddressResult.
     */
    private fun submitGuestAddress() {
        if (sharedPrefHelper.isGuestAddressSaved.get()) {
            // isEvent comes from LocationSession.festivalSelected, not from preferences like the
            // other fields.
            val model = NewDeliveryAddressModel(
                addressName = sharedPrefHelper.addressName.get(),
                streetName = sharedPrefHelper.streetName.get(),
                districtId = sharedPrefHelper.districtId.get(),
                countryId = sharedPrefHelper.countryId.get(),
                cityId = sharedPrefHelper.cityId.get(),
                longitude = sharedPrefHelper.longitude.get(),
                latitude = sharedPrefHelper.latitude.get(),
                houseNumber = sharedPrefHelper.houseNumber.get(),
                addressDirection = sharedPrefHelper.extraDirection.get(),
                isEvent = LocationSession.festivalSelected
            )

                // The address is sent only when name, street and house number are all non-blank.
                // Otherwise the flow goes straight to account detail.
                if (sharedPrefHelper.addressName.get().isNotBlank() &&
                    sharedPrefHelper.streetName.get().isNotBlank() &&
                    sharedPrefHelper.houseNumber.get().isNotBlank()
                ) {
                    deliveryViewModel.createNewDeliveryAddress(model)
                        .observe(viewLifecycleOwner) { it?.let { handleDeliveryAddressResult(it) } }
                } else {
                    navigateWithDefaultAction()
                }
        } else {
            navigateWithDefaultAction()
        }
    }

    /**
     * Dims both resend options, then counts 30000 ms in 1000 ms ticks, keeping them unclickable on
     * each tick and restoring full opacity and the SMS resend text when finished.
     */
    private fun startResendCountdown() {
        binding.apply {
            tvResendTimer.alpha = 0.5f
            tvCall.alpha = 0.5f
            tvResend.visibility = View.VISIBLE
            tvResendTimer.visibility = View.VISIBLE

            // A new CountDownTimerExt is assigned on each call, so timerExt always refers to the
            // latest countdown.
            timerExt = object : CountDownTimerExt(
                30000L,
                1000,
            ) {
                override fun onTimerFinish() {
                    applyResendClickable(true)
                    tvResendTimer.alpha = 1f
                    tvCall.alpha = 1f
                    tvResendTimer.visibility = View.VISIBLE
                    tvResend.visibility = View.GONE
                    tvResendTimer.text = resources.getString(R.string.re_send_code_by_sms)
                }

                override fun onTimerTick(millis: Long) {
                    applyResendClickable(false)
                    // Whole seconds are taken by integer division, and a leading zero is added
                    // under ten: 9000 ms gives "00:09", 25000 ms gives "00:25".
                    val secs = millis / 1000
                    val time = if (secs < 10) "00:0$secs" else "00:$secs"
                    tvResendTimer.text = "${resources.getString(R.string.resend_code_in)} $time"
                }
            }
            timerExt.start()
        }

    }

    /**
     * The name hides a longer chain: cart details first, whose handler then requests user details.
     */
    private fun fetchUserDetail() {
        observeCartData()
    }

    private fun loadUserDetail() {
        accountViewModel.getUserDetails().observe(this) {
            it?.let { handleUserDetailResult(it) }
        }
    }

    /**
     * Starts the post-login chain; handleCartResult moves on to loadUserDetail whatever the
     * outcome.
     */
    private fun observeCartData() {
            cartViewModel.fetchCartDetails().observe(viewLifecycleOwner) {
                it?.let { handleCartResult(it) }
        }
    }

    /**
     * A non-null accessToken is stored and starts the cart and user detail chain. A null one
     * starts a Facebook login with public_profile and email; on success, a Graph request for id,
     * names and email leads to registerSocialUser.
     */
    private fun handleVerificationPayload(data: VerificationPayloadModel) {
        if (data.accessToken == null) {
            callbackManager = CallbackManager.Factory.create()

            // The callback is registered right after the login starts; results come back through
            // onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, callbackManager!!, listOf("public_profile", "email"))

            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult>{
                    // A cancelled or failed Facebook login leaves the user on this screen with no
                    // message, apart from the log on error.
                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException) {
                        Timber.d(error)
                    }

                    override fun onSuccess(result: LoginResult) {

                        val accessToken = result.accessToken

                        val graphRequest = GraphRequest.newMeRequest(accessToken)
                        {
                                obj: JSONObject?, response: GraphResponse? ->
                            try {
                                // org.json getString throws JSONException when a key is missing,
                                // for example email not granted. The catch then skips
                                // registerSocialUser and shows an error. A null obj instead yields
                                // empty strings and registration still runs.
                                socialId = obj?.getString("id") ?: ""
                                firstName = obj?.getString("first_name") ?: ""
                                lastName = obj?.getString("last_name") ?: ""
                                email = obj?.getString("email") ?: ""

                                // A missing name part leaves a stray space, for example " Smith"
                                // when first_name is empty.
                                val name = "$firstName $lastName"
                                registerSocialUser(name, email, socialId, accessToken.token)


                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.alert_message_error))
                            }
                        }

                        // The fields parameter limits the Graph response to the keys read above.
                        val parameters = Bundle()
                        parameters.putString("fields", "id,first_name,last_name,email")
                        graphRequest.parameters = parameters
                        graphRequest.executeAsync()
                    }

                }
            )
            return
        }

        // The null case has already returned above, so the empty-string fallback here is never
        // reached.
        sharedPrefHelper.accountToken.set(data.accessToken ?: "")
        fetchUserDetail()

    }

    /**
     * Reads the "token" key from a separate preferences file named "token", not from
     * sharedPrefHelper, and defaults to an empty string.
     */
    private fun getStoredToken(): String? {
        return requireContext().getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 0 is Activity.RESULT_CANCELED, so cancelled Facebook results are not
        // forwarded. The Facebook session is logged out after forwarding, because the app keeps
        // its own token once registration runs.
        if (resultCode != 0 && FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
            LoginManager.getInstance().logOut()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retriever starts before the receiver exists, but the receiver is only registered in
        // onResume, after both are set up.
        startSmsRetriever()
        registerSmsReceiver()
    }

    override fun onDestroy() {
        // The timer is touched before super.onDestroy; the receiver's listener is unbound and the
        // receiver unregistered afterwards, then the reference is cleared.
        timerExt.restart()
        super.onDestroy()
        this.smsReceiver?.unbindListener()
        requireContext().unregisterReceiver(smsReceiver)
        this.smsReceiver = null
    }

    override fun onPause() {
        super.onPause()
        // The countdown is paused whenever the screen is not visible and restarted by
        // timerExt.start in onResume, and tvResend is hidden meanwhile.
        timerExt.pause()
        binding.tvResend.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        timerExt.start()
        registerReceiver2()
    }

    override fun onStop() {
        super.onStop()
        timerExt.pause()
        binding.tvResend.visibility = View.GONE
    }
}
