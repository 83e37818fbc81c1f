/*
 * Shows the signed-in user's profile and lets them edit it, switching between a read-only mode and
 * an edit mode based on the text of tvEdit (Edit or Cancel). User details come from
 * AccountViewModel.getUserDetails and fill the fields through handleProfileResource. Country and
 * city ids and names live in the activity-scoped LocationViewModel, birthday comes back through
 * onActivityResult, and gender comes from a bottom sheet. Saving sends a password change when
 * either password field has text, otherwise a profile update. setUpContent does the first wiring
 * and onResume repeats most of it through setupViews, while hasUnsavedChanges decides whether
 * leaving edit mode offers a save dialog.
 */
package com.tordebex.customer.ui.main.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tordebex.core.data.model.auth.modify_password.ModifyPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.data.model.user_update.UserUpdateModel
import com.tordebex.core.ext.AGE_VALIDATOR
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.DatePickerFragment
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.clickWithDebounce
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.ext.toEditable
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import app.databinding.UserProfileBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.MainActivityViewModel
import app.account.navigation.AccountFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import fragment.injection.CountryPickerDialog
import app.ui.order.CitySelectFragment
import addressdetail.LocationViewModel

@AndroidEntryPoint
class AccountFragment : AccountBaseFragment<UserProfileBinding>(UserProfileBinding::inflate, false) {

    /**
     * Scoped to this fragment. It holds the toolbar text, gender and birth date that setupActions,
     * setupFieldPickers and observeBirthday read back, and it exposes the detail, update and
     * password calls.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Activity-scoped, so the new name given to setUserName after a successful update reaches code
     * outside this fragment.
     */
    private val mainViewModel by activityViewModels<MainActivityViewModel>()
    private var locationViewModel: LocationViewModel = LocationViewModel()

    /**
     * Starts false and is set true at the start of every setupViews call from onResume.
     * setupActions and setupFieldPickers branch on it. Whether edit mode is on is tracked by the
     * tvEdit text, not by this flag.
     */
    private var isEditing = false
    /**
     * Holds the displayed gender label: either the localized male or female string from the
     * picker, or the server value with its first letter upper-cased by setGender.
     * submitProfileUpdate maps it back to the value sent to the server.
     */
    private var gender = ""
    /**
     * Replaced by a new main-looper Handler each time a delayed task is scheduled, so only the
     * latest one is referenced.
     */
    private var handler: Handler? = null
    private lateinit var action: NavDirections
    /**
     * Set by focus changes on name or email, a gender pick, a date result, and navigation to the
     * email or phone screens. Cleared when a profile or password call succeeds. showSaveDialog
     * only prompts while it is true.
     */
    private var hasUnsavedChanges = false
    private var hasPendingProfileUpdate = false
    private val TAG = "AccountFragment"

    override fun setUpContent() {
        setupActions()
        setupKeyboardDismiss()
        locationViewModel = ViewModelProvider(requireActivity()).get(locationViewModel::class.java)
        setPickersNotFocusable()
        // Observed with the fragment itself as the lifecycle owner, not viewLifecycleOwner.
        observeUserDetail()
        setupDefaultBirthday()
        setupEditButtons()
        setEditable(false)
        observeLocationData()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).toggleDrawer()
                (activity as MainActivity).updateBottomNavVisibility()
                hideKeyboard(binding.root)
            }
        })

        // At this point the phone code field is usually still empty, which gives the 10-character
        // cap. The cap is applied again once details load and 500 ms after each resume.
        applyPhoneLengthFilter()
    }

    /**
     * Builds the placeholder shown when there is no birthday. The same yyyy-mm-dd concatenation is
     * compared in setupFieldPickers, setBirthday and getFormattedBirthday to mean "no date".
     */
    private fun setupDefaultBirthday() {
        (activity as MainActivity).hideBottomNav()
        binding.dopHint.text = resources.getString(R.string.yyyy) + "-" + resources.getString(R.string.mm) + "-" + resources.getString(R.string.dd)
    }

    /**
     * The field is made clickable but not focusable, so a tap goes to the listener instead of
     * raising the keyboard.
     */
    private fun setupDatePicker() {
        binding.etEditDop.editText?.apply {
            isClickable = true
            disableFocusAndHideKeyboard(this)
            setOnClickListener {
                this@AccountFragment.onDatePickerClick()
            }
        }
    }

    /**
     * The picker opens only in edit mode, that is while tvEdit reads Cancel, and always starts at
     * the defaults of showDatePicker.
     */
    private fun onDatePickerClick() {
        if (binding.tvEdit.text == resources.getString(R.string.cancel)) {
            showDatePicker()
        }
    }

    /**
     * Phone and email are not edited in place. The phone icon goes through onForgotPasswordClick
     * to actionToChangePhone, and the email icon goes through onSendOtpClick to
     * actionToChangeEmail. Calling this again simply replaces both listeners.
     */
    private fun setupEditButtons() {
        binding.ivEditPhone.setOnClickListener {
            onForgotPasswordClick()
        }
        binding.ivEditEmail.setOnClickListener {
            onSendOtpClick()
        }
    }

    /**
     * Read-only mode disables name, address, email and phone and makes city, country and phone
     * code unclickable. Edit mode re-enables only name and address, so email and phone stay
     * disabled and change only through their own screens. Edit mode leaves etPhoneCode's
     * clickability as it was.
     */
    private fun setEditable(isEditable: Boolean) {
        with(binding) {
            if (!isEditable) {
                ivEditPhone.visibility = View.VISIBLE
                ivEditEmail.visibility = View.VISIBLE
                disableEditText(etEditTextFullName)
                disableEditText(etEditTextAddress)
                disableEditText(etEditTextEmail)
                disableEditText(etEditPhoneNumber)
                etEditCity.isClickable = false
                etEditCountry.isClickable = false
                etPhoneCode.isClickable = false
                ivBack.show()
            } else {
                ivEditPhone.visibility = View.GONE
                ivEditEmail.visibility = View.GONE
                enableEditText(etEditTextFullName)
                enableEditText(etEditTextAddress)
                etEditCity.isClickable = true
                etEditCountry.isClickable = true
                ivBack.hide()
            }
            btnUpdateUser.isClickable = isEditable
        }
    }

    /**
     * Puts the layout in its read-only arrangement. The phone and email icons show, while the
     * update button, the city and country picker icons and the password section are hidden.
     */
    private fun showSaveCancelButtons(){
        binding.apply {
            ivEditPhone.visibility = View.VISIBLE
            ivEditEmail.visibility = View.VISIBLE
            btnUpdateUser.visibility = View.GONE
            ivEditCity.visibility = View.GONE
            ivEditCountry.visibility = View.GONE
            layoutPasswordConstraint.visibility = View.GONE
        }
        hideKeyboard(binding.root)
    }

    /**
     * The edit arrangement. The visibility of ivEditCity and ivEditCountry set here is what the
     * pickers in setupFieldPickers test before opening.
     */
    private fun showEditButtons(){
        binding.apply {
            ivEditPhone.visibility = View.GONE
            ivEditEmail.visibility = View.GONE
            btnUpdateUser.visibility = View.VISIBLE
            ivEditCity.visibility = View.VISIBLE
            ivEditCountry.visibility = View.VISIBLE
            layoutPasswordConstraint.visibility = View.VISIBLE
        }
    }

    /**
     * On the first call (isEditing false) the stored toolbar text is reset to Edit. On calls from
     * onResume, tvEdit takes back the stored text, and the matching layout is reapplied, so the
     * mode chosen before a pause shows again after resume.
     */
    private fun setupActions() {
        with(binding) {
            (activity as MainActivity).onAccountScreenOpened()
            ivBack.setOnClickListener {
                onBackButtonClick()
            }

            // Set initial button states
            if (!isEditing) {
                accountViewModel.setToolbarText(resources.getString(R.string.edit))
            } else {
                tvEdit.visibility = View.VISIBLE
                // If toolbarText has no value, toString() yields the text "null", which matches
                // neither branch below.
                tvEdit.text = accountViewModel.toolbarText.value.toString()

                if (tvEdit.text == tvEdit.resources.getString(R.string.edit)) {
                    showSaveCancelButtons()
                } else if (tvEdit.text == tvEdit.resources.getText(R.string.cancel)) {
                    showEditButtons()
                }
            }
            tvEdit.visibility = View.VISIBLE
            // Sets the same text the branch above already chose, and covers the first-call path,
            // where tvEdit is not set above.
            tvEdit.text = if (!isEditing) tvEdit.resources.getString(R.string.edit) else accountViewModel.toolbarText.value.toString()

            tvEdit.setOnClickListener {
                onEditButtonClick(tvEdit)
            }
            // Any focus change counts as an unsaved change, gaining or losing focus, even when
            // nothing was typed.
            attachFocusListener(etEditFullName.editText)
            attachFocusListener(etEditEmail.editText)
            val window = activity?.window
            // Applies to the whole activity window: the layout resizes for the keyboard and the
            // keyboard is requested visible. Nothing here sets it back.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    /**
     * Same steps as the back-press callback in setUpContent: toggle the drawer, refresh bottom
     * navigation and hide the keyboard.
     */
    private fun onBackButtonClick() {
        val mainActivity = activity as MainActivity
        mainActivity.toggleDrawer()
        (activity as MainActivity).updateBottomNavVisibility()
        hideKeyboard(binding.root)
    }

    private fun disableEditText(editText: EditText) {
        editText.isEnabled = false
    }

    private fun enableEditText(editText: TextInputEditText) {
        editText.isEnabled = true
    }

    private fun attachFocusListener(editText: EditText?) {
        editText?.setOnFocusChangeListener { _, _ ->
            hasUnsavedChanges = true
        }
    }

    /**
     * Toggles on the current tvEdit text. Going from Edit to Cancel enables the fields, stores
     * Cancel so setupActions can restore it after a resume, wires the pickers and shows the edit
     * layout. Going from Cancel to Edit returns to read-only, keeps the typed values, and opens
     * the save prompt when hasUnsavedChanges is set.
     */
    private fun onEditButtonClick(tvEdit: TextView) {
        // Evaluated before the text flips, so the birthday and gender controls appear when
        // entering edit mode and hide when leaving it.
        binding.ivDobYyyy.visibility = if (tvEdit.text == tvEdit.resources.getString(R.string.edit)) View.VISIBLE else View.GONE
        binding.gender.visibility = if (tvEdit.text == tvEdit.resources.getString(R.string.edit)) View.VISIBLE else View.GONE
        if (tvEdit.text == tvEdit.resources.getString(R.string.edit)) {
            tvEdit.text = tvEdit.resources.getString(R.string.cancel)
            setEditable(true)
            accountViewModel.setToolbarText(tvEdit.resources.getString(R.string.cancel))
            setupFieldPickers()
            showEditButtons()

        } else if (tvEdit.text == tvEdit.resources.getString(R.string.cancel)) {
            setupEditButtons()
            tvEdit.text = tvEdit.resources.getString(R.string.edit)
            setEditable(false)
            accountViewModel.setToolbarText(tvEdit.resources.getString(R.string.edit))
            showSaveCancelButtons()
            showSaveDialog()
        }

    }

    /**
     * Runs on entering edit mode and on every resume. Each picker opens only while its icon is
     * visible, meaning in the edit layout. In setupViews this runs before setupActions, so the
     * tvEdit checks below see the text left from before the pause.
     */
    private fun setupFieldPickers() {
        with(binding) {
            // A new dialog is created on every tap, even when it is not shown because the screen
            // is read-only.
            etEditTextCountry.clickWithDebounce {
                val frag = CountryPickerDialog.create()
                if (ivEditCountry.visibility == View.VISIBLE) {
                    frag.show(childFragmentManager, "")
                }
            }

            ivEditCountry.clickWithDebounce {
                val frag = CountryPickerDialog.create()
                if (ivEditCountry.visibility == View.VISIBLE) {
                    frag.show(childFragmentManager, "")
                }
            }
            etPhoneCode.setOnClickListener {
            }
            // A country id of null or 0 counts as no country. setEditableValuesFromApi stores 0
            // when the server sends no country id, so for example a user with countryId null gets
            // the warning toast instead of the city sheet.
            etEditTextCity.clickWithDebounce {
                val cityBottomSheet = CitySelectFragment.newInstance()
                if (ivEditCity.visibility == View.VISIBLE) {
                    val countryId = locationViewModel.getCountryId().value
                    if (countryId == null || countryId == 0) {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeWarning,
                            resources.getString(R.string.country_not_selected)
                        )
                    } else {
                        if (locationViewModel.getCountryId().value != null) {
                            cityBottomSheet.show(childFragmentManager, "")
                            // The chosen country id is passed to the sheet under the key
                            // "countryId".
                            val bundle = bundleOf("countryId" to locationViewModel.getCountryId().value)
                            cityBottomSheet.arguments = bundle
                        } else {
                            CustomToast.showCustomToast(
                                requireContext(),
                                CustomToast.typeWarning,
                                resources.getString(R.string.country_not_selected)
                            )
                        }
                    }
                }
            }

            // Same rules as the city text field above, reached from the city icon instead.
            ivEditCity.clickWithDebounce {
                val cityBottomSheet = CitySelectFragment.newInstance()
                if (ivEditCity.visibility == View.VISIBLE) {
                    // Check if a country is selected (not default)
                    val countryId = locationViewModel.getCountryId().value
                    if (countryId == null || countryId == 0) {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeWarning,
                            resources.getString(R.string.country_not_selected)
                        )
                    } else {
                        if (locationViewModel.getCountryId().value != null) {
                            cityBottomSheet.show(childFragmentManager, "")
                            val bundle = bundleOf("countryId" to locationViewModel.getCountryId().value)
                            cityBottomSheet.arguments = bundle
                        } else {
                            CustomToast.showCustomToast(
                                requireContext(),
                                CustomToast.typeWarning,
                                resources.getString(R.string.country_not_selected)
                            )
                        }
                    }
                }
            }

            // Errors from an earlier attempt are cleared first, so only errors from this attempt
            // show.
            btnUpdateUser.setOnClickListener {
                clearAllFieldErrors()
                submitProfileUpdate()
            }
            // After a resume the date picker is wired only when the view model has no birth date
            // and edit mode is on. A stored birthday makes the field unfocusable with no picker,
            // so it cannot be changed here. The other branch uses the placeholder text as its "no
            // date" test.
            if (isEditing) {
                val birthday = accountViewModel.birthDate.value
                if (birthday.isNullOrEmpty()) {
                    // Only make the date picker available in edit mode
                    if (tvEdit.text == resources.getString(R.string.cancel)) {
                        setupDatePicker()
                    }
                } else {
                    disableFocusAndHideKeyboard(etEditdop)
                }
            } else {
                if (dopHint.text == resources.getString(R.string.yyyy) + "-" + resources.getString(R.string.mm) + "-" + resources.getString(R.string.dd)) {
                    if (tvEdit.text == resources.getString(R.string.cancel)) {
                        setupDatePicker()
                    }

                } else {
                    disableFocusAndHideKeyboard(etEditdop)
                }
            }

            // A known gender from the server is shown and locked. For example "female" is shown as
            // "Female" and the field cannot be tapped. A null, empty or "unknown" value opens the
            // picker only in edit mode.
            accountViewModel.gender.observe(viewLifecycleOwner) {
                if (it != null && it.isNotEmpty() && it != "unknown") {
                    setGender(it.replaceFirstChar { it.uppercase() })
                    setEditTextEnabledState(false)
                } else {
                    if (tvEdit.text == resources.getString(R.string.cancel)) {
                        setEditTextEnabledState(true)
                        setupGenderPicker()
                    } else {
                        setEditTextEnabledState(false)
                    }
                }
            }
        }
    }

    /**
     * Sets only clickability and focusability. A click listener already set by setupGenderPicker
     * stays attached but cannot fire while the field is not clickable.
     */
    private fun setEditTextEnabledState(enabled: Boolean) {
        with(binding) {
            etEditGender.editText?.apply {
                hideKeyboard()
                isClickable = enabled
                isFocusable = enabled
            }
        }
    }

    /**
     * Focusability is removed after clickability is set, so a tap opens the bottom sheet instead
     * of the keyboard.
     */
    private fun setupGenderPicker() {
        binding.etEditGender.editText?.apply {
            isClickable = true
            disableFocusAndHideKeyboard(this)
            setOnClickListener {
                this@AccountFragment.showGenderPicker()
            }
        }
    }

    /**
     * Inflates a new sheet on each call. Preselection only sets a radio button when gender is
     * non-empty: the male label checks rbMale, and any other non-empty value checks rbFemale.
     */
    private fun showGenderPicker() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_gender, null)

        // Setup RadioGroup for Gender Selection
        view.findViewById<RadioGroup>(R.id.genderRadioGroup)?.setOnCheckedChangeListener { _, checkedId ->
            this@AccountFragment.onGenderSelected(bottomSheetDialog, checkedId)
        }

        // Preselect value if available
        if (gender.isNotEmpty()) {
            if (gender == resources.getString(R.string.male)) {
                view.findViewById<RadioButton>(R.id.rbMale)?.isChecked = true
            }else{
                view.findViewById<RadioButton>(R.id.rbFemale)?.isChecked = true
            }
        }

        // Cancelable, so the sheet closes through a selection handled in onGenderSelected or by
        // dismissing it while keeping the current choice.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Marks an unsaved change for any check event. Only the two known ids update the label and the
     * gender field and close the sheet.
     */
    private fun onGenderSelected(bottomSheetDialog: BottomSheetDialog, checkedId: Int) {
        hasUnsavedChanges = true
        when (checkedId) {
            R.id.rbMale -> {
                setGender(resources.getString(R.string.male))
                gender = resources.getString(R.string.male)
                bottomSheetDialog.dismiss()
            }
            R.id.rbFemale -> {
                setGender(resources.getString(R.string.female))
                gender = resources.getString(R.string.female)
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * Prompts only when hasUnsavedChanges is set. Only the "yes" result submits, through the same
     * path as the update button. The observer's lifecycle owner is the fragment, not the view.
     */
    private fun showSaveDialog() {
        if (hasUnsavedChanges) {
            requireContext().showCustomDialog(
                positiveText = resources.getString(R.string.save),
                negativeText = resources.getString(R.string.cancel),
                message = getString(R.string.account_section_dialog_message)
            ).observe(this) { result ->
                if (result == "yes") {
                    submitProfileUpdate()
                }
            }
        }
    }

    /**
     * Switching error display off removes the message and the space reserved for it.
     */
    private fun clearFieldError(field: TextInputLayout) {
        field.isErrorEnabled = false
    }

    /**
     * Covers every layout that showFieldError, showProfileError or showPasswordError can mark.
     */
    private fun clearAllFieldErrors() {
        with(binding) {
            clearFieldError(etEditFullName)
            clearFieldError(etPhoneCode)
            clearFieldError(etPhoneNumber)
            clearFieldError(etEditEmail)
            clearFieldError(etEditCountry)
            clearFieldError(etEditCity)
            clearFieldError(etOldPassword)
            clearFieldError(etNewPassword)
            clearFieldError(etEditAddress1)
            clearFieldError(etConfirmPassword)
        }
    }

    /**
     * A null birthday shows the placeholder, and a null city or country id is stored as 0, which
     * the city picker treats as no country. The birthday goes to the view model only when the
     * server sent one. Setting the gender on the view model feeds the gender observer in
     * setupFieldPickers.
     */
    private fun setEditableValuesFromApi(user: UserDetailModel) {
        with(binding) {
            etEditTextFullName.text = user.fullName.toEditable()
            etEditPhoneNumber.text = user.mobile?.toEditable()
            etEditPhoneCode.text = user.countryCode?.toEditable()
            etEditTextEmail.text = user.email.toEditable()
            etEditTextCountry.text = user.countryName?.toEditable()
            etEditTextCity.text = user.cityName?.toEditable()
            etEditTextAddress.text = user.addressLine?.toEditable()

            setBirthday(user.birthday ?: (resources.getString(R.string.yyyy) + "-" + resources.getString(R.string.mm) + "-" + resources.getString(R.string.dd)))
            locationViewModel.setCityId(user.cityId ?: 0)
            locationViewModel.setCountryId(user.countryId ?: 0)
            if (user.birthday != null) {
                sendBirthday()
            }

            // Code and number are joined with nulls treated as empty, for example "+966" and
            // "123456789" become "+966123456789".
            requestPhoneVerification(user.countryCode.orEmpty() + user.mobile.orEmpty())
            accountViewModel.setGender(user.gender)
        }
    }

    /**
     * Only stores the combined number in the view model.
     */
    private fun requestPhoneVerification(phone: String) {
        accountViewModel.setPhoneNumber(phone)
    }

    /**
     * The pickers, observers and toolbar state are rebuilt on every resume, and the phone cap is
     * checked again after 500 ms.
     */
    override fun onResume() {
        super.onResume()
        this.setupViews()
        schedulePhoneLengthCheck()
    }

    /**
     * isEditing is set first because setupFieldPickers and setupActions branch on it. Observers
     * registered here use viewLifecycleOwner.
     */
    protected open fun setupViews() {
        isEditing = true
        setupKeyboardDismiss()
        setupEditButtons()
        setupFieldPickers()
        observeLocationData()
        setPickersNotFocusable()
        observeBirthday()
        setupActions()
    }

    private fun observeUserDetail(nonLoading: Boolean = false) {
        accountViewModel.getUserDetails().observe(this) { resource ->
            resource?.let { handleProfileResource(it, nonLoading) }
        }
    }

    /**
     * Each observer receives the current value when it registers. The country observer, registered
     * first, clears the city, and then the city observer refills it with the stored city name.
     */
    private fun observeLocationData() {
        locationViewModel.getCountryName().observe(viewLifecycleOwner) {
            binding.etEditTextCountry.setText(it.toEditable())
            binding.etEditTextCity.setText("".toEditable())
        }
        locationViewModel.getCityName().observe(viewLifecycleOwner) {
            // Choosing a country clears the city above, so the city shown is one of that country.
            binding.etEditTextCity.setText(it.toEditable())
        }
    }

    /**
     * These fields are filled by pickers or other screens, so they never take focus and a tap
     * never raises the keyboard.
     */
    private fun setPickersNotFocusable() {
        with(binding) {
            etEditPhoneNumber.isFocusable = false
            etEditTextCountry.isFocusable = false
            etEditTextCity.isFocusable = false
            etEditPhoneCode.isFocusable = false
            etEditTextEmail.isFocusable = false
            disableFocusAndHideKeyboard(etEditdop)
        }
    }

    /**
     * Registers only when the view model already holds a non-blank date. While the date is blank
     * nothing is observed here.
     */
    private fun observeBirthday() {
        if (!accountViewModel.birthDate.value.isNullOrBlank()) {
            accountViewModel.birthDate.observe(viewLifecycleOwner) {
                setBirthday(it)
            }
        }
    }

    /**
     * Accepts only a result whose code equals this fragment's targetRequestCode and that reports
     * RESULT_OK. The YEAR, MONTH and DAY extras are joined as given, for example "1990", "05" and
     * "12" become "1990-05-12". A missing extra appears as "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == targetRequestCode && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            val year = extras?.getString("YEAR")
            val month = extras?.getString("MONTH")
            val day = extras?.getString("DAY")
            setBirthday("$year-$month-$day")
            hasUnsavedChanges = true
            sendBirthday()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the displayed text, so the view model holds whatever dopHint shows at the time of the
     * call.
     */
    private fun sendBirthday() {
        accountViewModel.setBirthDate(binding.dopHint.text.toString())
    }

    /**
     * A tap on the background hides the keyboard.
     */
    private fun setupKeyboardDismiss() {
        binding.layoutMainConstraint.setOnClickListener {
            it.hideKeyboard(0)
        }
    }

    /**
     * The delay gives the phone code field time to receive its value before the cap is chosen.
     */
    private fun schedulePhoneLengthCheck() {
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({
            applyPhoneLengthFilter()
        }, 500)
    }

    /**
     * Runs only when the stored account token is not empty.
     */
    private fun applyPhoneLengthFilter() {
        if (sharedPrefHelper.accountToken.get() != "") {
            // The length cap depends on the exact phone code text: "+966" allows 9 characters,
            // anything else 10. The new array replaces any filters already on the field.
            if (binding.etEditPhoneCode.text.toString() == "+966") {
                binding.etEditPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(9))
            } else {
                binding.etEditPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(10))
            }
        }
    }

    /**
     * Only removes focusability. Click listeners on the field keep working.
     */
    private fun disableFocusAndHideKeyboard(editText: EditText) {
        editText.isFocusable = false
        editText.hideKeyboard()
    }

    /**
     * Navigation happens only while the account screen is current, but the unsaved flag is set
     * either way.
     */
    private fun onSendOtpClick() {
        action = AccountFragmentDirections.actionToChangeEmail(true)
        navigateIfOnAccount(action)
        hasUnsavedChanges = true
    }

    private fun onForgotPasswordClick() {
        action = AccountFragmentDirections.actionToChangePhone()
        navigateIfOnAccount(action)
        hasUnsavedChanges = true
    }

    /**
     * Only a real date turns the text brand gold. The placeholder leaves the current color
     * unchanged. The color resource is read as a string so Color.parseColor can parse it.
     */
    private fun setBirthday(dob: String) {
        binding.dopHint.setText(dob)
        if (dob != resources.getString(R.string.yyyy) + "-" + resources.getString(R.string.mm) + "-" + resources.getString(R.string.dd))
            binding.dopHint.setTextColor(Color.parseColor(resources.getString(R.color.brand_gold)))
    }

    /**
     * Updates the label, the gender field and the text color together, so the value sent on submit
     * matches what is shown.
     */
    private fun setGender(gender: String) {
        binding.genderhint.setText(gender)
        this.gender = gender
        binding.genderhint.setTextColor(Color.parseColor(resources.getString(R.color.brand_gold)))
    }

    /**
     * Every call in this screen uses the defaults, so the picker opens at 1990, month 1, day 1.
     */
    private fun showDatePicker(year: Int? = 1990, month: Int? = 1, day: Int? = 1) {
        val newFragment = DatePickerFragment(year, month, day)
        newFragment.show(childFragmentManager, "dataPicker")
    }

    /**
     * Navigates only while the account destination is current, so a second tap after the first
     * navigation has already moved the graph does nothing.
     */
    private fun navigateIfOnAccount(directions: NavDirections) {
        val currentDestination = controller.currentDestination
        if (currentDestination?.id == R.id.account) {
            controller.navigate(directions)
        }
    }

    /**
     * Handles the results of modifyPassword. Every result first dismisses a showing loading
     * dialog, and only LOADING shows it again. On success, the toast and navigation need non-null
     * data. Errors show the message only when one is present.
     */
    private fun handleForgotPasswordResource(it: Resource<*>) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                hasUnsavedChanges = false
                val forgotPasswordResponseModel = it.data as ForgotPasswordResponseModel?
                forgotPasswordResponseModel?.let { response ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, response.message)
                    navigateToForgotPassword()
                }
            }
            Resource.Status.ERROR,Resource.Status.NO_INTERNET -> {
                it.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }

    /**
     * Navigates with actionToAccount(false) without the current-destination check that
     * navigateIfOnAccount uses.
     */
    private fun navigateToForgotPassword() {
        action = AccountFragmentDirections.actionToAccount(false)
        controller.navigate(action)
    }

    /**
     * On success the screen returns to read-only with tvEdit reading Edit, and the new name goes
     * to mainViewModel. The navigation header name is refreshed 2000 ms later, and only if the
     * view still exists at that point.
     */
    private fun handleUpdateResource(it: Resource<*>) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                hasUnsavedChanges = false
                CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, resources.getString(R.string.user_profile_update_success_message))
                showSaveCancelButtons()
                setEditable(false)
                binding.tvEdit.text = resources.getString(R.string.edit)
                if (activity != null) {
                    mainViewModel.setUserName(binding.etEditTextFullName.text.toString())
                    // Update navigation header name after a short delay
                    handler = Handler(Looper.getMainLooper())
                    handler?.postDelayed({
                        if (view != null) updateNavHeaderName()
                    }, 2000)
                }
            }
            Resource.Status.ERROR,Resource.Status.NO_INTERNET -> {
                it.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }

    /**
     * Writes to the tv_userName text view in the first header of navigation_view. It returns
     * quietly when the navigation view is not found.
     */
    private fun updateNavHeaderName() {
        val activity = getActivity() as MainActivity
        val navView = activity.findViewById<NavigationView>(R.id.navigation_view) ?: return
        val headerLayout = navView.getHeaderView(0)
        headerLayout.findViewById<TextView>(R.id.tv_userName)?.apply {
            text = binding.etEditTextFullName.text.toString()
        }
    }

    /**
     * Only the missing name and invalid email errors are mapped to fields. Any other validation
     * error shows nothing.
     */
    private fun showProfileError(it: AccountViewModel.ValidationError) {
        when (it) {
            AccountViewModel.ValidationError.MISSING_NAME -> showFieldError(binding.etEditFullName, resources.getString(R.string.full_name_error))
            AccountViewModel.ValidationError.INVALID_EMAIL -> showFieldError(binding.etEditEmail, resources.getString(R.string.invalid_email_id))
            else -> {}
        }
    }

    /**
     * Both the new-password errors and the "same as old" error land on etNewPassword, while a
     * mismatch lands on the confirm field.
     */
    private fun showPasswordError(it: AccountViewModel.ValidationError) {
        when (it) {
            AccountViewModel.ValidationError.INVALID_PASSWORD -> showFieldError(binding.etOldPassword, resources.getString(R.string.pasword_must_be_atleast_6_digit_old))
            AccountViewModel.ValidationError.INVALID_PASSWORD_NEW -> showFieldError(binding.etNewPassword, resources.getString(R.string.pasword_must_be_atleast_6_digit))
            AccountViewModel.ValidationError.MATCHING_PASSWORD -> showFieldError(binding.etNewPassword, resources.getString(R.string.error_password_same))
            AccountViewModel.ValidationError.MISMATCH_PASSWORD -> showFieldError(binding.etConfirmPassword, resources.getString(R.string.mismatch_password))
            else -> {}
        }
    }

    /**
     * Shows the message without the error icon.
     */
    private fun showFieldError(layout: TextInputLayout, errorMessage: String) {
        layout.error = errorMessage
        layout.errorIconDrawable = null
    }

    /**
     * The placeholder gives an empty result. Otherwise the first four characters are read as the
     * year, so the text must start with four digits. For example "1990-05-12" gives 1990 for
     * AGE_VALIDATOR. A failed check shows a warning and also returns empty, so the update goes out
     * without a birthday.
     */
    private fun getFormattedBirthday(): String {
        if (binding.dopHint.text.toString() != resources.getString(R.string.yyyy) + "-" + resources.getString(R.string.mm) + "-" + resources.getString(R.string.dd)) {
            if (binding.dopHint.text.toString().take(4).toInt().validate(AGE_VALIDATOR)) {
                return binding.dopHint.text.toString()
            }
            CustomToast.showCustomToast(requireContext(), CustomToast.typeWarning, getString(R.string.dob_error))
        }
        // Return empty string instead of null
        return ""
    }

    /**
     * The path is chosen by whether the old or new password has text. For a password change, new
     * and confirm are compared before the view model validates. With old empty, new "abc" and
     * confirm "abd", the old-password error shows, not the mismatch. For a profile update, the
     * city and country ids come from the shared location store and can be 0.
     */
    private fun submitProfileUpdate() {
        // First check if password fields are filled to determine which API to call
        val oldPassword = binding.etEditOldPassword.text.toString()
        val newPassword = binding.etEditNewPassword.text.toString()

        if (oldPassword.isNotEmpty() || newPassword.isNotEmpty()) {
            // Password update
            this@AccountFragment.hasPendingProfileUpdate = true
            val modifyPasswordModel = ModifyPasswordModel(
                binding.etEditOldPassword.text.toString(),
                binding.etEditNewPassword.text.toString(),
                binding.etEditConfirmPassword.text.toString()
            )
            if (binding.etEditNewPassword.text.toString() == binding.etEditConfirmPassword.text.toString()) {
                if (accountViewModel.validatePasswordChange(modifyPasswordModel)) {
                    accountViewModel.modifyPassword(modifyPasswordModel)
                        .observe(viewLifecycleOwner) {
                            it?.let { this@AccountFragment.handleForgotPasswordResource(it) }
                        }
                } else {
                    // When validation fails, a listener receives ValidationError events and maps
                    // each one onto a field.
                    accountViewModel.eventSource.startListening {
                        this@AccountFragment.showPasswordError(it)
                    }
                }
            } else if (binding.etEditOldPassword.text.toString().isEmpty()) {
                showFieldError(binding.etOldPassword, resources.getString(R.string.please_enter_old_password))
            } else {
                showFieldError(binding.etConfirmPassword, resources.getString(R.string.mismatch_password))
            }
        } else {
            // Profile update (no password). A gender picked here holds the localized label, which
            // goes out as the fixed server value.
            val user = UserUpdateModel(
                binding.etEditTextFullName.text.toString(), getFormattedBirthday(), binding.etEditTextEmail.text.toString(),
                locationViewModel.getCityId().value, binding.etEditTextAddress.text.toString(), locationViewModel.getCountryId().value,
                when (gender) { resources.getString(R.string.male) -> "male"; resources.getString(R.string.female) -> "female"; else -> gender.lowercase() }
            )
            // The update call is made only when the view model accepts the model. Otherwise the
            // errors arrive through eventSource as below.
            if (accountViewModel.validateUserUpdate(user)) {
                accountViewModel.updateUserInfo(user).observe(viewLifecycleOwner) {
                    it?.let { this@AccountFragment.handleUpdateResource(it) }
                }
            } else {
                accountViewModel.eventSource.startListening {
                    this@AccountFragment.showProfileError(it)
                }
            }
        }
    }

    /**
     * Success fills the fields only when both the response and its data are non-null, then
     * reapplies the phone cap now that the phone code is known. The loading dialog is handled the
     * same way as in the other handlers.
     */
    private fun handleProfileResource(resource: Resource<*>, nonLoading: Boolean) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val user = resource.data as UserDetailResponse?
                user?.data?.let {
                    setEditableValuesFromApi(it)
                    applyPhoneLengthFilter()
                }

            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }
}
