/*
 * Shows terms and conditions in the restaurant information modal. It hides the modal header, sets
 * a fixed title and renders the "termsData" argument as HTML. newInstance sets no arguments, so
 * the description is filled only when a caller supplies a bundle with that key.
 */
package app.ui.booking

import android.text.Html
import android.view.View
import app.databinding.ModalRestaurantInformationBinding
import com.tordebex.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsBottomSheet :
    HiltOrderFragment<ModalRestaurantInformationBinding>(
        ModalRestaurantInformationBinding::inflate
    ) {

    companion object {

        fun newInstance(): TermsBottomSheet {
            return TermsBottomSheet()
        }
    }

    override fun setupViews() {
        with(binding) {
            modalHeader.tvModalHeader.visibility = View.GONE
            restaurantHeader.text = resources.getString(R.string.restaurant_terms_and_conditions)

            arguments?.getString("termsData")?.let {
                // The flagged form of Html.fromHtml exists from API 24 (N). Older devices use the
                // single-argument form.
                restaurantDescription.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(it)
                }
            }

        }
    }

}
