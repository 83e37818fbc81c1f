package app.address

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordebex.core.R
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.utils.LocationSession
import app.databinding.AddressConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A DialogFragment class that asks the user to confirm the currently selected delivery address.
 *
 * @property onContinueClick A lambda function that is called when the "Continue" button is clicked.
 * @property onChangeAddressButtonClick A lambda function that is called when the "Change location" button is clicked.
 */
@AndroidEntryPoint
class AddressConfirmationDialog(private val onContinueClick:()-> Unit = {},
                                private val onChangeAddressButtonClick:()-> Unit = {}
 ) : PrefsDialogFragmentBase() {

    @Inject
    lateinit var sharedPrefHelper:SharedPrefHelper
    /**
     * The view binding for the AddressConfirmationBinding layout used for inflating views.
     */
    private lateinit var dialogAddressConfirmationBinding: AddressConfirmationBinding
    /**
     * Runs the caller's action before dismissing, so the callback fires while the dialog is still
     * attached.
     */
    private fun handleContinueClick(it: View) {
        onContinueClick.invoke()
        dismiss()
    }

    private fun handleChangeAddressClick(view: View) {
        onChangeAddressButtonClick.invoke()
        dismiss()
    }
    /**
     * This also clears the window background, so it has to run once the dialog exists. It is
     * called from onViewCreated, after onCreateDialog.
     */
    private fun updateAddressText() {

        //
        // make the dialog window background transparent
        //
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The area line is built only when a district name is stored. Otherwise both text views
        // keep their layout defaults.
        val hasDeliveryArea = sharedPrefHelper.districtName.get() != ""

        if(hasDeliveryArea) {
            //
            // we now have 2 textviews in layout of address confirmation
            // one is the area a delivery address is currently set for
            //
            dialogAddressConfirmationBinding.tvAddressStreetName.text = sharedPrefHelper.districtName.get() + ", " + sharedPrefHelper.cityName.get()

            // the other is the full address text
            //
            dialogAddressConfirmationBinding.tvAddress.text = LocationSession.selectedAddressName
        }
    }

    /**
     * A dialog the system re-creates (rotation, process restore) has lost the caller's actions,
     * so it closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Called to create the content view for this Fragment.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is a lateinit set only here, so updateAddressText and the listeners must not
        // touch it before onCreateView.
        dialogAddressConfirmationBinding = AddressConfirmationBinding.inflate(inflater, container, false)
        return dialogAddressConfirmationBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the WideDialog style instead of the base class default.
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    /**
     * Called immediately after onCreateView() has returned, but before any saved state has been restored in to the view.
     *
     * @param view The View returned by onCreateView().
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // sharedPrefHelper is injected by Hilt during attach, so it is ready by this point.
        super.onViewCreated(view, savedInstanceState)
        updateAddressText()
        dialogAddressConfirmationBinding.btnContinue.setOnClickListener { handleContinueClick(it) }
        dialogAddressConfirmationBinding.btnCanel.setOnClickListener { handleChangeAddressClick(it) }
    }
}
