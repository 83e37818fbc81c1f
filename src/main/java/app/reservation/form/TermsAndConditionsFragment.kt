/*
 * Puts the same terms-and-conditions string into the modal header and the page heading, then fills
 * the description from the termsAndConditions field of a parcelable restaurant model read from the
 * fragment arguments.
 */
package app.reservation.form

import com.tordebex.core.R
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import app.databinding.ModalRestaurantInformationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a restaurant's terms and conditions, taken from the "termsData" argument.
 */
@AndroidEntryPoint
class TermsAndConditionsFragment :
    HiltTermsAndConditionsFragment<ModalRestaurantInformationBinding>(ModalRestaurantInformationBinding::inflate) {


    companion object {
        fun newInstance(): TermsAndConditionsFragment =
            TermsAndConditionsFragment()
    }

    override fun setupViews() {
        binding.modalHeader.tvModalHeader.text = resources.getString(R.string.restaurant_terms_and_conditions)
        binding.restaurantHeader.text = resources.getString(R.string.restaurant_terms_and_conditions)
        // If the arguments are null, or hold no parcelable under "termsData", the description
        // keeps whatever text the layout gives it. newInstance attaches no arguments, so a
        // fragment made only through it ends up in this case.
        arguments?.let {
            it.getParcelable<ReservationRestaurantDetailModel>("termsData")?.let { restaurant ->
                binding.restaurantDescription.text = restaurant.termsAndConditions
            }
        }
    }
}
