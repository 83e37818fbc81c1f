/*
 * Runs the screen where a user who signed in through a social account completes a profile: name,
 * email, gender, birth date, phone, country, city and address. setupOnFirstLoad or setupOnReload
 * wires the date fields, the country picker and the submit button. First load also observes stored
 * user details and requests the device location, which HomeFragmentViewModel turns into a country,
 * city and calling code. Country and calling code picked on another screen arrive through an
 * activity-scoped LocationViewModel. On submit the fields become a SocialRegistrationModel, which
 * SocialRegistrationViewModel either sends, giving a toast and an AppsFlyer event, or rejects with
 * an error marked on one field.
 */
package com.tordebex.customer.ui.main.signup

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.auth.SocialRegistrationModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.AGE_VALIDATOR
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.DatePickerFragment
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.toEditable
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.account.userUpdate.UserUpdateViewModel
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import addressdetail.LocationViewModel
import app.databinding.RegistrationSocialBinding
import app.location.LocationHelper
import app.signup.SocialFragmentDirections
import app.signup.SocialRegistrationFragmentArgs
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
class SocialRegistrationFragment :
    SocialRegistrationFragmentHiltBase(R.layout.fragment_registration_social, false) {
    private val socialViewModel: SocialRegistrationViewModel by viewModels()
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private val userUpdateViewModel: UserUpdateViewModel by viewModels()
    private val navArgs: SocialRegistrationFragmentArgs by navArgs()
    /**
     * Starts as a plain instance only so its class can be named. Both setup paths replace it with
     * the activity-scoped instance before any observer is attached.
     */
    private var sharedViewModel = LocationViewModel()
    /**
     * Assigned only in onCountryFieldClick, right before it is used.
     */
    private lateinit var navAction: NavDirections
    private lateinit var locationHelper: LocationHelper
    /**
     * Last gender read by getSelectedGender during a submit, and read again by
     * logRegistrationEvent. Stays "" until a submit finds a checked radio button.
     */
    private var gender = ""
    private lateinit var binding: RegistrationSocialBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RegistrationSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupOnReload() {
        // Scoping to the activity lets a country chosen on the filter screen reach this fragment.
        // This must run before observeFieldUpdates, which observes whichever instance the field
        // holds at that moment.
        sharedViewModel =
            ViewModelProvider(requireActivity())[sharedViewModel::class.java]

        bindDateFieldListenersWithValues()
        // The reload path neither observes user details nor requests location, so its fields come
        // only from navArgs and the shared view model. Its submit handler still ends in the same
        // submitRegistration.
        binding.btnUpdateUser.setOnClickListener { onSubmitClickSecondary(it) }
        populateFields()
        observeFieldUpdates()
        // Keeping the country field unfocusable makes it act as a button that opens the picker
        // screen instead of taking typed text.
        binding.etEditCountry.isFocusable = false

        // Restore keyboard dismiss for this screen
        setupKeyboardDismiss()
    }

    override fun setupOnFirstLoad() {
        sharedViewModel =
            ViewModelProvider(requireActivity())[sharedViewModel::class.java]
        bindDateFieldListenersWithValues()
        binding.btnUpdateUser.setOnClickListener { onSubmitClick(it) }
        populateFields()
        observeFieldUpdates()
        observeUserUpdate()
        binding.etEditCountry.isFocusable = false
        setupKeyboardDismiss()

        // Location-based prefill
        locationHelper = LocationHelper()
        // Each location fix starts a geo lookup whose result fills country, city and calling code.
        locationHelper.requestLocation(requireContext()) { location: Location ->
            dispatchLocation(location.latitude, location.longitude)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Fills the three birth-date fields from the "DAY", "MONTH" and "YEAR" extras, but only
        // for an OK result whose request code matches this fragment's target request code.
        if (requestCode == targetRequestCode && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            binding.etDobDd.setText(extras?.getString("DAY"))
            binding.etDobMm.setText(extras?.getString("MONTH"))
            binding.etDobYyyy.setText(extras?.getString("YEAR"))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // region Setup helpers
    // region Primary setup helpers
    private fun bindDateFieldListeners() {
        binding.etDobDd.setOnClickListener(::openDatePickerForDay)
        binding.etDobMm.setOnClickListener(::openDatePickerForMonth)
        binding.etDobYyyy.setOnClickListener(::openDatePickerForYear)
    }

    private fun openDatePickerForDay(viewArg: View) {
        showDatePicker()
    }

    private fun openDatePickerForMonth(viewArg: View) {
        showDatePicker()
    }

    private fun openDatePickerForYear(viewArg: View) {
        showDatePicker()
    }

    private fun populateFields() {
        // Only unverified users are prefilled from navigation arguments. The first and last name
        // are joined with a space so submitRegistration can split them again at the last space,
        // e.g. "Ann Marie" and "Lee" give "Ann Marie Lee", which splits back into "Ann Marie" and
        // "Lee".
        if (!navArgs.isVerified) {
            binding.etEditFullName.text =
                (navArgs.firstName + " " + navArgs.lastName).toEditable()
            binding.etEditEmail.text = navArgs.email.toEditable()
        }

        binding.etEditCountry.setOnClickListener(::onCountryFieldClick)
    }

    private fun onCountryFieldClick(viewArg: View) {
        navAction =
            SocialFragmentDirections.actionSocialToFilter("country", 1)
        // Navigating only while this screen is the current destination keeps a second tap from
        // firing the action after the filter screen has already opened.
        val dest = controller.currentDestination
        if (dest != null && dest.id == R.id.social_register) {
            controller.navigate(navAction)
        }
    }

    private fun observeFieldUpdates() {
        // Observing with this fragment as owner means updates arrive only while it is at least
        // started, e.g. after returning from the filter screen.
        sharedViewModel.getCountryName().observe(this) {
            binding.etEditCountry.text = it.toEditable()
        }
        sharedViewModel.getCallingCode().observe(this) {
            binding.etEditCode.text = it.toEditable()
        }
    }
    // endregion

    // region Secondary setup helpers
    private fun bindDateFieldListenersWithValues() {
        binding.etDobDd.setOnClickListener(::onDayFieldClicked)
        binding.etDobMm.setOnClickListener(::onMonthFieldClicked)
        binding.etDobYyyy.setOnClickListener(::onYearFieldClicked)
    }

    /**
     * A blank day opens the picker at its defaults. Otherwise all three fields are parsed, so the
     * picker opens at the date already shown.
     */
    private fun onDayFieldClicked(viewArg: View) {
        if (binding.etDobDd.text.toString().isBlank()) {
            showDatePicker()
        } else {
            showDatePicker(
                year = binding.etDobYyyy.text.toString().toInt(),
                month = binding.etDobMm.text.toString().toInt(),
                day = binding.etDobDd.text.toString().toInt(),
            )
        }
    }

    /**
     * Behaves the same as onDayFieldClicked, including checking the day field for blankness.
     */
    private fun onMonthFieldClicked(viewArg: View) {
        if (binding.etDobDd.text.toString().isBlank()) {
            showDatePicker()
        } else {
            showDatePicker(
                year = binding.etDobYyyy.text.toString().toInt(),
                month = binding.etDobMm.text.toString().toInt(),
                day = binding.etDobDd.text.toString().toInt(),
            )
        }
    }

    /**
     * Behaves the same as onDayFieldClicked, including checking the day field for blankness.
     */
    private fun onYearFieldClicked(viewArg: View) {
        if (binding.etDobDd.text.toString().isBlank()) {
            showDatePicker()
        } else {
            showDatePicker(
                year = binding.etDobYyyy.text.toString().toInt(),
                month = binding.etDobMm.text.toString().toInt(),
                day = binding.etDobDd.text.toString().toInt(),
            )
        }
    }
    // endregion
    // endregion

    private fun setupKeyboardDismiss() {
        // A tap on empty space in the root layout closes the soft keyboard.
        binding.layoutMainConstraint.setOnClickListener(::hideKeyboardOnClick)
    }

    private fun hideKeyboardOnClick(viewArg: View) {
        viewArg.hideKeyboard(0)
    }

    /**
     * With no arguments the picker opens at 1 January 1990.
     */
    private fun showDatePicker(
        year: Int? = 1990,
        month: Int? = 1,
        day: Int? = 1,
    ) {
        // Shown as a child fragment under the tag "dataPicker", so it belongs to this fragment's
        // child manager.
        DatePickerFragment(year, month, day)
            .show(childFragmentManager, "dataPicker")
    }

    // region Common location handling
    private fun fetchAddressForLocation(
        latitude: Double,
        longitude: Double,
    ) {
        // Every call returns a LiveData that gets its own observer. Null emissions are ignored.
        homeViewModel.fetchGeoInformation(latitude, longitude).observe(
            this,
        ) { res ->
            if (res != null) dispatchAddressResource(res)
        }
    }

    private fun dispatchAddressResource(resource: Resource<*>) =
        handleAddressResource(resource)

    private fun dispatchLocation(latitude: Double, longitude: Double) =
        fetchAddressForLocation(latitude, longitude)

    /**
     * Only SUCCESS changes the UI; loading and error states are ignored, with no dialog or toast.
     * A successful payload overwrites country, city and calling code, even if the user already
     * picked them.
     */
    private fun handleAddressResource(response: Resource<*>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                val res = response.data as AddressGeoResponse?
                res?.payload?.let {
                    binding.etEditCountry.text =
                        it.countryData?.countryName?.toEditable()
                    binding.etEditCity.text = it.cityData?.cityName?.toEditable()
                    binding.etEditCode.text = it.countryData?.callingCode?.toEditable()
                }
                Unit
            }

            else -> Unit
        }
    }
    // endregion

    // region Common update and user detail handling
    private fun observeUserUpdate() {
        // Every non-null user-detail emission is routed to handleUserDetailResource; this observer
        // is attached only on first load.
        userUpdateViewModel.userDetails.observe(this) { response ->
            if (response != null) dispatchUserDetailResource(response)
        }
    }

    private fun dispatchUpdateResource(resource: Resource<*>) = handleUpdateResource(resource)

    private fun dispatchUserDetailResource(resource: Resource<*>) =
        handleUserDetailResource(resource)

    private fun handleUpdateResource(it: Resource<*>) {
        // The dialog is dismissed first, so every outcome except LOADING leaves it hidden.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // The analytics event is logged only after the server reports success, not on
                // submit.
                logRegistrationEvent()
                CustomToast.showCustomToast(
                    requireContext(),
                    Toast.LENGTH_LONG,
                    resources.getString(R.string.user_profile_update_success_message),
                )
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let { msg ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        Toast.LENGTH_SHORT,
                        msg,
                    )
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    private fun handleUserDetailResource(data: Resource<*>) {
        // The dialog is dismissed first, so every outcome except LOADING leaves it hidden.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (data.status) {
            Resource.Status.SUCCESS -> {
                val res = data.data as UserDetailResponse?
                res?.data?.let {
                    // Stored details overwrite any prefill from navArgs or the location lookup.
                    binding.etEditFullName.text = it.fullName.toEditable()
                    binding.etEditEmail.text = it.email.toEditable()
                    binding.etEditCode.text = it.countryCode?.toEditable()
                    binding.etEditMobileNumber.text = it.mobile?.toEditable()
                    binding.etEditCountry.text = it.countryName?.toEditable()
                    binding.etEditCity.text = it.cityName?.toEditable()

                    bindDateFieldListeners()

                    // This only checks a radio button. The gender field is set later, when
                    // getSelectedGender reads the checked button on submit.
                    when (val gender = it.gender) {
                        "male" -> binding.radioMale.isChecked = true
                        "female" -> binding.radioFemale.isChecked = true
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                data.message?.let { m ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        Toast.LENGTH_SHORT,
                        m,
                    )
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }
    // endregion

    // region Submit handlers
    private fun onSubmitClick(viewArg: View) = submitRegistration()

    private fun onSubmitClickSecondary(viewArg: View) = submitRegistration()

    private fun submitRegistration() {
        val fullName = binding.etEditFullName.text.toString()
        var firstName = ""
        var lastName = ""
        // Names of two characters or fewer leave both parts empty, e.g. "Al" gives "" and "".
        if (fullName.isNotEmpty() && fullName.length > 2) {
            // The split is at the last space, so "Mary Jo Smith" gives first "Mary Jo" and last
            // "Smith". With no space, splitIndex is -1, so both parts stay empty, e.g. "Johnny"
            // gives "" and "".
            val splitIndex = fullName.lastIndexOf(' ')
            firstName = if (splitIndex != -1) fullName.substring(0, splitIndex) else ""
            lastName =
                if (splitIndex != -1 || firstName.length >= fullName.length) {
                    fullName.substring(splitIndex + 1)
                } else {
                    ""
                }
        }

        // Arguments are positional and must follow SocialRegistrationModel's parameter order.
        // getSelectedGender also updates the gender field. getDateOfBirth may show a toast and
        // return "".
        val userProfileRequest = SocialRegistrationModel(
            firstName,
            lastName,
            binding.etEditEmail.text.toString(),
            getSelectedGender(),
            binding.etEditMobileNumber.text.toString(),
            binding.etEditCity.text.toString(),
            binding.etEditCountry.text.toString(),
            binding.etEditCode.text.toString(),
            binding.etEditAddress1.text.toString(),
            getDateOfBirth(),
            binding.etEditAddress2.text.toString(),
        )
        if (socialViewModel.validateRegistration(userProfileRequest)) {
            // Each valid submit observes a new update LiveData, whose results go to
            // handleUpdateResource.
            socialViewModel.updateDetails(userProfileRequest).observe(
                this,
            ) {
                if (it != null) dispatchUpdateResource(it)
            }
        } else {
            // Each failed submit replaces this fragment's observer on validationErrors.
            socialViewModel.getValidationErrors().removeObservers(this)
            socialViewModel.getValidationErrors().observe(this) {
                showValidationError(it)
            }
        }
    }

    /**
     * Each known error sets the message on its field and moves focus there. A null or unlisted
     * error does nothing.
     */
    private fun showValidationError(error: SocialRegistrationViewModel.SocialRegistrationError?) {
        when (error) {
            SocialRegistrationViewModel.SocialRegistrationError.MISSING_NAME -> {
                binding.etEditFullName.error = resources.getString(R.string.full_name_error)
                binding.etEditFullName.requestFocus()
            }

            SocialRegistrationViewModel.SocialRegistrationError.INVALID_EMAIL -> {
                binding.etEditEmail.error =
                    resources.getString(R.string.invalid_email_id)
                binding.etEditEmail.requestFocus()
            }

            SocialRegistrationViewModel.SocialRegistrationError.INVALID_COUNTRY -> {
                binding.etEditCountry.error =
                    resources.getString(R.string.error_empty_country)
                binding.etEditCountry.requestFocus()
            }

            SocialRegistrationViewModel.SocialRegistrationError.INVALID_CITY -> {
                binding.etEditCity.error =
                    resources.getString(R.string.error_empty_city)
                binding.etEditCity.requestFocus()
            }

            SocialRegistrationViewModel.SocialRegistrationError.INVALID_ADDRESS -> {
                binding.etEditAddress1.error =
                    resources.getString(R.string.error_empty_address)
                binding.etEditAddress1.requestFocus()
            }

            else -> Unit
        }
    }
    // endregion

    private fun logRegistrationEvent() {
        val eventValues = HashMap<String, Any>()
        // The method value is the fixed string "facebook". Gender comes from the field as the
        // latest submit left it.
        eventValues[AFInAppEventParameterName.REGSITRATION_METHOD] = "facebook"
        eventValues["gender"] = gender
        AppsFlyerLib.getInstance().logEvent(
            requireContext(),
            AFInAppEventType.COMPLETE_REGISTRATION,
            eventValues,
        )
    }

    /**
     * Builds year-month-day text exactly as typed, with no zero padding, e.g. 1990, 1 and 5 give
     * "1990-1-5". Returns "" after a toast when a field is blank or the year fails validation.
     */
    private fun getDateOfBirth(): String {
        if (binding.etDobDd.text.toString().isNotBlank() &&
            binding.etDobMm.text.toString().isNotBlank() &&
            binding.etDobYyyy.text.toString().isNotBlank()
        ) {
            // Only the year is passed to validate with AGE_VALIDATOR; day and month are not
            // checked here.
            val isValidDOB = binding.etDobYyyy.text.toString().toInt().validate(AGE_VALIDATOR)
            if (isValidDOB) {
                val dob = binding.etDobYyyy.text.toString() + "-" +
                        binding.etDobMm.text.toString() + "-" +
                        binding.etDobDd.text.toString()
                return dob
            } else {
                CustomToast.showCustomToast(
                    requireContext(),
                    Toast.LENGTH_SHORT,
                    getString(R.string.dob_error),
                )
            }
        } else {
            CustomToast.showCustomToast(
                requireContext(),
                Toast.LENGTH_SHORT,
                getString(R.string.date_not_selected),
            )
        }
        return ""
    }

    private fun getSelectedGender(): String {
        // get selected radio button from radioGroup
        val selectedId = binding.radioGroupGender.checkedRadioButtonId
        // -1 means no button is checked. In that case gender keeps its earlier value, which is ""
        // if none was read before.
        if (selectedId != -1) {
            // find the radioButton by returned id
            val radioButton = requireView().findViewById<RadioButton>(selectedId)!!
            Timber.tag("gender selected is").d(
                radioButton.text.toString(),
            )
            // The label is lowercased with the default locale. The two escaped labels below are
            // mapped to "male" and "female", and any other label passes through lowercased, e.g.
            // "Male" becomes "male".
            gender = radioButton.text.toString().lowercase(Locale.getDefault())
            if (gender == "\u0630\u0643\u0631") {
                gender = "male"
            }
            if (gender == "\u0623\u0646\u062b\u0649") {
                gender = "female"
            }
        }
        return gender
    }
}
