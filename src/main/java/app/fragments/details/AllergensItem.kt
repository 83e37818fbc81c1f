/*
 * Fragment that shows the given allergens text, or an empty string when it is null, and tells its
 * base not to show the action bar.
 */
package app.fragments.details

import app.databinding.AllergensBinding
import app.inject.BaseViewBindingFragment

class AllergensItem(private val text: String?) : BaseViewBindingFragment<AllergensBinding>(
    inflate = AllergensBinding::inflate,
    showActionBar = false
) {
    override fun setUpContent() {
        binding.allergensContent.text = text ?: ""
    }
}
