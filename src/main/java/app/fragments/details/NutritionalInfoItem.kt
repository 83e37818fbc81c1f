/*
 * Fragment that shows the given nutritional text, or an empty string when it is null, and tells
 * its base not to show the action bar.
 */
package app.fragments.details

import app.databinding.NutritionalInfoBinding
import app.inject.BaseViewBindingFragment

class NutritionalInfoItem(private val text: String?) : BaseViewBindingFragment<NutritionalInfoBinding>(
    inflate = NutritionalInfoBinding::inflate,
    showActionBar = false
) {
    override fun setUpContent() {
        binding.nutritionalInfoContent.text = text ?: ""
    }
}
