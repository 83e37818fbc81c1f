/*
 * Shows a sign-up form as Compose content inside a fragment, sends the entered details for
 * registration and moves on to OTP verification when registration succeeds. When the view is
 * created, the fragment wires up its view models and requests the device location. A location
 * result is turned into geo information, and the stored country code is used whenever that lookup
 * fails or location permission was denied. Pressing sign up validates the form, fetches an app
 * token, calls the sign-up endpoint and routes the result to toast messages, preference flags and
 * navigation. Navigation keeps one shared action field and, on most paths, acts only while the
 * current destination is the sign-up screen.
 */
package com.tordebex.customer.ui.main.auth

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import addressdetail.LocationViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.tordebex.core.data.model.SignUpModel
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.FirebaseAppToken
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.account.AccountViewModel
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import com.tordebex.customer.ui.main.signup.RegistrationViewModel
import app.ui.PrimaryButton
import app.ui.SecondaryText
import ui.ActionText
import ui.BodyText
import ui.HeadingText
import ui.InputTextField
import ui.PasswordTextField
import dagger.hilt.android.AndroidEntryPoint
import app.location.LocationHelper
import app.account.navigation2.AuthenticatorDirections
import app.session.CartViewModel2
import app.signup.RegistrationInputError

/**
 * Hilt-injected fragment. Its on-screen content comes from BaseFragmentContent, and its lifecycle
 * work starts in onViewCreated.
 */
@AndroidEntryPoint
class RegistrationTab : RegistrationTabFragmentBase() {

    /**
     * Fragment-scoped instance, assigned in initViewModels. Any call that reaches it earlier
     * throws, because it is lateinit.
     */
    private lateinit var registrationViewModel: RegistrationViewModel
    /**
     * Stays null unless something assigns it, so Facebook results are forwarded only after a
     * manager is set.
     */
    private var callbackManager: CallbackManager? = null
    private val loginViewModel: LoginFragmentViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private var signUpStep = 1
    private var countryCode = ""

    /**
     * Starts as a directly constructed instance. initViewModels replaces it with the
     * activity-scoped instance of the same runtime class, so this fragment shares state with other
     * screens of the activity.
     */
    private var shellViewModel = LocationViewModel()
    private var email = ""
    private var password = ""
    private var fullName = ""
    private var mobileNumber = ""
    /**
     * Like shellViewModel, replaced in initViewModels by the activity-scoped instance of its
     * class.
     */
    private var sessionViewModel = CartViewModel2()
    /**
     * Written just before each navigate call, so it always holds the most recent destination
     * chosen.
     */
    private lateinit var action: NavDirections
    /**
     * Assigned only when scheduleCountryCodeLoad finds the country code not yet loaded.
     */
    lateinit var handler: Handler

    private fun setupTermsSpans() {
        val termsSpan = SpannableStringBuilder(resources.getString(R.string.terms_and_conditions))
        val privacySpan = SpannableStringBuilder(resources.getString(R.string.privacy_policy))
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action = AuthenticatorDirections.terms()
                if (navController.currentDestination?.id == R.id.signup) {
                    shellViewModel.onOpenLegalPage()
                    navController.navigate(action)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action = AuthenticatorDirections.privacy()
                if (navController.currentDestination?.id == R.id.signup) {
                    shellViewModel.onOpenLegalPage()
                    navController.navigate(action)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        termsSpan.setSpan(
            termsClick,
            0,
            resources.getString(R.string.terms_and_conditions).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        privacySpan.setSpan(
            privacyClick,
            0,
            resources.getString(R.string.privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        termsSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_gold
                )
            ),
            0,
            resources.getString(R.string.terms_and_conditions).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        privacySpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_gold
                )
            ),
            0,
            resources.getString(R.string.privacy_policy).length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    private lateinit var locationHelper: LocationHelper


    /**
     * If permission was denied earlier, the stored country code is pushed into the view model
     * first. A location fetch is still started either way, and any fix it returns flows on to
     * onLocationReceived.
     */
    private fun requestLocation() {
        // Reading the preference needs registrationViewModel, so initViewModels must already have
        // run.
        if (sharedPrefHelper.isLocationPermissionDenied.get()) {
            getCountryCodeToViewModel()
        }
        locationHelper = LocationHelper()
        locationHelper.fetchLocation(requireContext()) { location ->
            run {
                onLocationReceived(location.latitude, location.longitude)
            }

        }
    }




    private fun onSignUpFinished() {
    }

    /**
     * Copies the stored country code into the view model. It runs as the delayed task posted by
     * scheduleCountryCodeLoad.
     */
    private fun loadCountryCode() {
        registrationViewModel.setCountry(sharedPrefHelper.countryCode.get())
        onSignUpFinished()
    }

    /**
     * Runs when countryCodeLoaded is null or false. In that case it posts the load to the main
     * thread, so loadCountryCode runs about 500 ms later on the UI thread.
     */
    private fun scheduleCountryCodeLoad() {
        if (shellViewModel.countryCodeLoaded.value != true) {
            handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ loadCountryCode() }, 500)
        }
    }

    private fun onLocationReceived(lat: Double, lng: Double) {
        fetchAddressGeo(lat, lng)
    }
    /**
     * Sends a "Sign Up" analytics event with the register option and status, for example ("Email",
     * "Success"). Any exception is caught, so analytics can never stop the sign-up flow.
     */
    private fun trackSignUpEvent(method: String, status: String) {
        try {
            val map = mapOf(
                "Register Option" to method,
                "Status" to status
            )
            // getDefaultInstance can return null, and the safe call then skips the event.
            CleverTapAPI.getDefaultInstance(requireContext())?.pushEvent("Sign Up", map)
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the "token" key from the private "token" preferences file. A missing key returns the
     * empty default, not null.
     */
    private fun getStoredToken(): String? =
        requireContext().getSharedPreferences("token", Context.MODE_PRIVATE)
            .getString("token", "")

    /**
     * Observes the geo LiveData with the view lifecycle, so results stop arriving once the view is
     * destroyed. Null emissions are ignored.
     */
    private fun fetchAddressGeo(lat: Double, lng: Double) {
        registrationViewModel.fetchGeoInformation(lat, lng).observe(viewLifecycleOwner) { resource ->
            resource?.let { handleAddressGeoResult(it) }
        }
    }


    /**
     * A successful response changes nothing here. Errors and lost connectivity fall back to the
     * stored country code, so the form still gets a country. Other statuses, such as loading, are
     * ignored.
     */
    private fun handleAddressGeoResult(resource: Resource<AddressGeoResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = resource.data
                data?.payload?.let { onSignUpFinished() }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                getCountryCodeToViewModel()
                onSignUpFinished()
            }
            else -> {}
        }
    }


    /**
     * Handles every sign-up emission. It logs analytics and shows a toast for both outcomes, and
     * on success it stores the response details and moves to OTP verification.
     */
    private fun handleSignUpResult(resource: Resource<SignUpModel>) {
        // Runs before the status check, so any emission closes the dialog that requestMobileOtp
        // opened.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                trackSignUpEvent("Email", "Success")
                val data = resource.data
                data?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it.message)
                    // Without a signUpResponse, the user sees only the success toast and stays on
                    // this screen.
                    it.signUpResponse?.let { responseModel ->
                        sharedPrefHelper.isMobileVerifiedOtp.set(responseModel.hasMobileVerified)
                        // The uuid is saved before navigating, so it can still be read after this
                        // screen is left.
                        registrationViewModel.saveUserIdentifier(responseModel.uuid)
                        navigateToOtp(responseModel.uuid, responseModel.otpMessage)
                    }
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                trackSignUpEvent("Email", "Failure")
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            else -> {}
        }
    }

    /**
     * Must run before anything that touches registrationViewModel. The two shared models are
     * scoped to the activity, and the registration model is scoped to this fragment.
     */
    private fun initViewModels() {
        shellViewModel =
            ViewModelProvider(requireActivity()).get(shellViewModel::class.java)
        registrationViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(RegistrationViewModel::class.java)
        sessionViewModel =
            ViewModelProvider(requireActivity()).get(sessionViewModel::class.java)
    }

    /**
     * Opens the country chooser. The destination check turns repeated presses into no-ops once the
     * first navigation has left the sign-up screen.
     */
    private fun navigateToSignUpOption() {
        action = AuthenticatorDirections.chooseCountry(true)
        if (navController.currentDestination?.id == R.id.signup) {
            shellViewModel.onLeaveSignUp()
            navController.navigate(action)
        }
    }

    /**
     * Builds the verification action from the uuid, the stored token and the OTP message, with a
     * null message becoming "". It navigates only while still on the sign-up screen.
     */
    private fun navigateToOtp(uuid: String, otpMessage: String?) {
        val token = getStoredToken()
        if (token != null) {
            action = AuthenticatorDirections.verification(false, uuid, token, message = otpMessage ?: "")
            if (navController.currentDestination?.id == R.id.signup) {
                shellViewModel.onLeaveSignUp()
                navController.navigate(action)
            }
        }
    }

    /**
     * Sets the flag that shows validation errors before checking the form, so an invalid submit
     * shows field errors. Nothing else happens in that case.
     */
    private fun requestMobileOtp() {
        registrationViewModel.setValidationShown(true)
        if (registrationViewModel.isFormValid()) {
            loadingDialog.show()
            // The token arrives in a callback. An empty or null token closes the dialog and shows
            // an error toast.
            FirebaseAppToken.getAppToken { token ->
                if (token.isNullOrEmpty()) {
                    loadingDialog.dismiss()
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError)
                } else if (view != null) {
                    registrationViewModel.signUp(tokenValue = token)
                        .observe(viewLifecycleOwner) { resource -> handleSignUpResult(resource) }
                }
            }
        }
    }

    /**
     * Pushes the country code stored in preferences into the registration view model.
     */
    private fun getCountryCodeToViewModel() {
        registrationViewModel.setCountry(sharedPrefHelper.countryCode.get())
    }

    private fun onResumeSetup() {
    }


    /**
     * Clears the create-account flag each time this content is composed, and then draws the
     * sign-up screen.
     */
    @Composable
    override fun BaseFragmentContent() {
        sharedPrefHelper.isCreateAccount.set(false)
        SignUpScreen()
    }

    /**
     * Only results that were not cancelled and that carry a Facebook request code go to the
     * callback manager. The Facebook session is logged out right after. The superclass always sees
     * the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_CANCELED) {
            if (FacebookSdk.isFacebookRequestCode(requestCode)) {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
                LoginManager.getInstance().logOut()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters here. The view models must exist before requestLocation, which may read
     * registrationViewModel, and before scheduleCountryCodeLoad, which reads shellViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).hideBottomNav()
        initViewModels()
        requestLocation()
        onResumeSetup()
        setupTermsSpans()
        onSignUpFinished()
        scheduleCountryCodeLoad()
    }


    /**
     * Draws the full sign-up layout over a cropped background image: the form fields, the terms
     * text, the sign-up button, the optional guest entry and the login link.
     */
    @Composable
    fun SignUpScreen() {
        // This local name hides the property, so every field below reads and writes the instance
        // from hiltViewModel(). The property set in initViewModels is not used here.
        val registrationViewModel: RegistrationViewModel = hiltViewModel()
        val keyboardController = LocalSoftwareKeyboardController.current

        val scrollState = rememberScrollState()
        // Passed to SignUpFormContent, so presses reported there drive isPressed here.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // The effect restarts on every change of isPressed. It navigates only on the change to
        // pressed, so a release does nothing.
        LaunchedEffect(isPressed) { if (isPressed) navigateToSignUpOption() }


        Box {
            Image(
                painter = painterResource(id = R.drawable.splash_bg_3),
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // SpaceBetween pushes the login prompt to the bottom when the content is shorter than
            // the screen. The scroll keeps everything reachable when the content is taller.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(100.dp))

                    Image(
                        painter = painterResource(id = R.drawable.app_logo),
                        contentDescription = "Logo",
                        modifier = Modifier.padding(10.dp)
                    )



                    Spacer(Modifier.height(16.dp))
                    HeadingText(stringResource(id = R.string.heading_signup))
                    Spacer(Modifier.height(16.dp))

                    // Each field shows the error that matches its own RegistrationInputError
                    // value. Every keystroke goes straight to the view model setters.
                    InputTextField(
                        fieldValue = registrationViewModel.getFullName(),
                        label = stringResource(id = R.string.full_name),
                        isError = registrationViewModel.hasFieldError(RegistrationInputError.INVALID_NAME),
                        errorLabel = registrationViewModel.showError(RegistrationInputError.INVALID_NAME),
                        leadingIcon = R.drawable.icon_field_user,
                        onValueChange = { registrationViewModel.setFullName(it) },
                    )

                    InputTextField(
                        fieldValue = registrationViewModel.getEmail(),
                        label = stringResource(id = R.string.hint_email),
                        isError = registrationViewModel.hasFieldError(RegistrationInputError.INVALID_EMAIL),
                        errorLabel = registrationViewModel.showError(RegistrationInputError.INVALID_EMAIL),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        onValueChange = { registrationViewModel.setEmail(it) },
                    )

                    // The phone number is always laid out left to right.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        SignUpFormContent(
                            model = registrationViewModel,
                            interactionSource = interactionSource
                        )
                    }

                    PasswordTextField(
                        fieldValue = registrationViewModel.getPassword(),
                        label = stringResource(id = R.string.hint_password),
                        isPassword = true,
                        isError = registrationViewModel.hasFieldError(RegistrationInputError.INVALID_PASSWORD),
                        errorLabel = registrationViewModel.showError(RegistrationInputError.INVALID_PASSWORD),
                        onValueChange = { registrationViewModel.setPassword(it) },
                    )

                    // Unlike the other navigation paths, these callbacks navigate without checking
                    // the current destination.
                    TermsAndPrivacyText(onClickTerms = {
                        action = AuthenticatorDirections.terms()
                        shellViewModel.onOpenLegalPage()
                        navController.navigate(action)

                    }, onClickPrivacyPolicy = {
                        action = AuthenticatorDirections.privacy()
                        shellViewModel.onOpenLegalPage()
                        navController.navigate(action)
                    })


                    Spacer(Modifier.height(14.dp))

                    // Hides the keyboard before starting validation and the sign-up request.
                    PrimaryButton(stringResource(id = R.string.sign_up)) {
                        keyboardController?.hide()
                        requestMobileOtp()
                    }

                    Spacer(Modifier.height(16.dp))
                    // Registered users see a divider and a "browse as guest" entry. Users already
                    // flagged as guests do not.
                    if (!sharedPrefHelper.isGuestUser.get()) {

                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            HorizontalDivider(
                                modifier = Modifier.weight(0.5F),
                                color = colorResource(id = R.color.light_gold).copy(alpha = 0.25F)
                            )
                            BodyText(stringResource(id = R.string.or), Modifier.padding(horizontal = 5.dp))
                            HorizontalDivider(
                                modifier = Modifier.weight(0.5F),
                                color = colorResource(id = R.color.light_gold).copy(alpha = 0.25F)
                            )
                        }
                        Spacer(Modifier.height(14.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                modifier = Modifier.size(20.dp),
                                painter = painterResource(id = R.drawable.icon_user),
                                contentDescription = "",
                                tint = colorResource(id = R.color.light_gold)
                            )
                            Spacer(Modifier.width(10.dp))

                            BodyText(
                                stringResource(R.string.browse_as_guest),
                                Modifier.clickable {
                                    // Marks the session as a guest and copies festival mode into
                                    // showFestival, where a null mode counts as false. It then
                                    // goes to home.
                                    sharedPrefHelper.isGuestUser.set(true)
                                    LocationSession.showFestival = LocationSession.isFestivalMode == true
                                    action = AuthenticatorDirections.home()
                                    navController.navigate(action)
                                }
                            )

                        }
                    }
                }
                Spacer(Modifier.height(40.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SecondaryText(stringResource(id = R.string.txt_dont_have_account))
                    Spacer(modifier = Modifier.height(8.dp))
                    ActionText(
                        stringResource(id = R.string.txt_login),
                        Modifier.clickable {
                            // Pops back to the previous screen on the stack instead of pushing a
                            // new login destination.
                            navController.popBackStack()
                        }
                    )

                }


            }
        }


    }


    /**
     * Builds one text made of the sign-up message, the terms link, the word "and" and the privacy
     * link. The two links are styled in gold, and taps are routed to the matching callback.
     */
    @Composable
    fun TermsAndPrivacyText(onClickTerms: () -> Unit, onClickPrivacyPolicy: () -> Unit) {
        val msgText = stringResource(id = R.string.msg_sign_up)
        val termsText = stringResource(id = R.string.terms_and_conditions)
        val privacyPolicyText = stringResource(id = R.string.privacy_policy)
        val normalTextStyle = SpanStyle(
            color = colorResource(id = R.color.white),
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
        )
        val linkTextStyle = SpanStyle(
            color = colorResource(id = R.color.light_gold),
            fontFamily = FontFamily(Font(R.font.poppins_regular)),

            )
        val annotatedString = buildAnnotatedString {
            withStyle(style = normalTextStyle) {
                append(msgText)
                append(" ")
            }
            withStyle(style = linkTextStyle) {
                // The tag and the annotation are both the link's displayed text, so the click
                // handler below looks it up by that same string.
                pushStringAnnotation(tag = termsText, annotation = termsText)
                append(termsText)
                append(" ")
            }
            withStyle(style = normalTextStyle) {
                append(stringResource(R.string.and))
                append(" ")
            }
            withStyle(style = linkTextStyle) {
                pushStringAnnotation(tag = privacyPolicyText, annotation = privacyPolicyText)
                append(privacyPolicyText)
            }
        }
        // Dispatches a click to the link whose annotation covers the tapped offset.
        val onClick: (Int) -> Unit = remember(
            annotatedString, termsText, onClickTerms, privacyPolicyText, onClickPrivacyPolicy
        ) {
            { offset: Int ->
                if (annotatedString.getStringAnnotations(termsText, offset, offset).isNotEmpty()) {
                    onClickTerms()
                }
                if (annotatedString.getStringAnnotations(privacyPolicyText, offset, offset).isNotEmpty()) {
                    onClickPrivacyPolicy()
                }
            }
        }
        ClickableText(
            text = annotatedString,
            onClick = onClick,
        )
    }

    /**
     * Static wrappers that run the private OTP request and result handling on a given tab
     * instance.
     */
    companion object {
        fun requestMobileOtpStatic(tab: RegistrationTab) = tab.requestMobileOtp()

        fun onSignUpResult(tab: RegistrationTab, data: Resource<SignUpModel>) = tab.handleSignUpResult(data)
    }
}
