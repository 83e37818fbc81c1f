/*
 * Shows a modal with the restaurant description taken from the ReservationRestaurantDetailModel
 * passed under informationData.
 */
package app.reservation.form

import app.databinding.ModalRestaurantInformationBinding
import com.tordebex.core.R
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformationModalFragment :
    HiltInformationModalFragment<ModalRestaurantInformationBinding>(ModalRestaurantInformationBinding::inflate) {



    companion object {
        fun newInstance(): InformationModalFragment {
            return InformationModalFragment()
        }
    }

    override fun setupViews() {

        binding.modalHeader.tvModalHeader.text = resources.getString(R.string.tab_information)
        // If the arguments or this key are missing, data is null and the description text is
        // cleared to empty.
        var data = arguments?.getParcelable<ReservationRestaurantDetailModel>("informationData")
        binding.restaurantDescription.text = data?.description
    }

}
