/*
 * Shows the terms-and-conditions text, fetched through the about-us view model, in a scrollable
 * text view. setUpContent sets up the toolbar and back navigation, then starts observing. Each
 * emitted resource passes through updateContent, which first closes the loading dialog and then
 * renders HTML, shows an error toast or reopens the dialog, depending on the status.
 */
package com.tordebex.customer.ui.main.auth

import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import androidx.fragment.app.viewModels
import com.tordebex.core.data.model.aboutUs.AboutUsResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.TermsOfServiceBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.aboutus.AboutUsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsFragment : TermsFragmentBase<TermsOfServiceBinding>(
    TermsOfServiceBinding::inflate,
    false,
) {

    private val aboutUsViewModel: AboutUsViewModel by viewModels()

    private fun observeAboutUs() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so this must
        // run only after the view exists.
        aboutUsViewModel.getTermsAndConditions().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                updateContent(resource)
            }
        }
    }

    private fun updateContent(aboutUsData: Resource<AboutUsResponse>) {
        // Closing the dialog on every emission means only a LOADING status leaves it open, since
        // that branch shows it again.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (aboutUsData.status) {
            Resource.Status.SUCCESS -> {
                val data = aboutUsData.data
                if (data != null) {
                    // Only the first entry is displayed; a null or empty list leaves the text
                    // unchanged.
                    val photo = data.aboutUsModel?.firstOrNull()
                    if (photo != null) {
                        binding.terms.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(photo.content?.message, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(photo.content?.message)
                        }
                    }
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // A null message shows no toast.
                aboutUsData.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }

    override fun setUpContent() {
        (activity as MainActivity).noop()
        binding.toolbar.toolbarTitle.text =
            resources.getString(R.string.terms_and_conditions)
        observeAboutUs()
        binding.toolbar.backIcon.setOnClickListener { controller.popBackStack() }
        // Lets the TextView scroll its own content.
        binding.terms.movementMethod=ScrollingMovementMethod()
    }
}
