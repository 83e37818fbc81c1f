/*
 * Shows a bottom sheet with a title, name, two address lines, street and phone number, all read as
 * strings from the fragment arguments when setupViews runs. Callers create it with newInstance and
 * fill its arguments Bundle using the keys returned by the companion getters. The phone text also
 * acts as a button to the dialer.
 */
package tracking

import android.content.Intent
import android.net.Uri
import app.databinding.TrackOrderVendorInfoBinding
import app.inject.BaseBindingBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverVendorInfoDialog :
        BaseBindingBottomSheet<TrackOrderVendorInfoBinding>(TrackOrderVendorInfoBinding::inflate) {
    private fun bindArguments() {
        // Calling toString on a null string yields the text "null", so a missing argument shows
        // that word instead of an empty field.
        val title = arguments?.getString(titleKey).toString()
        val name = arguments?.getString(nameKey).toString()
        val address1 = arguments?.getString(address1Key).toString()
        val address2 = arguments?.getString(address2Key).toString()
        val street = arguments?.getString(streetKey).toString()
        val phone = arguments?.getString(phoneNumberKey).toString()

        binding.titleText.text = title
        binding.nameText.text = name
        binding.addressLine1.text = address1
        binding.addressLine2.text = address2
        binding.streetText.text = street
        binding.phoneText.text = phone
        // Tapping the number opens the dialer with it prefilled
        binding.phoneText.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // Uses the phone string captured at bind time rather than rereading the view, so the
            // dialed number matches what was shown.
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }
    }

    /**
     * Binding the arguments is the only work done at setup, so every view's content comes from the
     * arguments Bundle.
     */
    override fun setupViews() {
        bindArguments()
    }

    companion object{
        /**
         * Declared as vars, but nothing here changes them. Callers reach them through the getters
         * below when building the Bundle.
         */
        private var nameKey="argument_key_name"
        private var titleKey="argument_key_title"
        private var address1Key="argument_key_address1"
        private var address2Key="argument_key_address2"
        private var streetKey="argument_key_street"
        private var phoneNumberKey="argument_key_phone_number"
        fun newInstance(): DriverVendorInfoDialog {
            return DriverVendorInfoDialog()
        }

        fun getAddress1Key(): String {
            return address1Key
        }

        fun getNameKey(): String {
            return nameKey
        }

        fun getPhoneNumberKey(): String {
            return phoneNumberKey
        }

        fun getTitleKey(): String {
            return titleKey
        }
    }
}
