/*
 * Shows a privacy policy fetched through AboutUsViewModel. setUpContent sets up the toolbar and
 * starts observing, and each Resource the view model emits goes to renderResource. That method
 * closes any open loading dialog, then shows the first item's HTML message, an error toast, or the
 * loading dialog, depending on the status.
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
import app.databinding.PrivacyPolicyBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.aboutus.AboutUsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyFragment : PrivacyFragmentBase<PrivacyPolicyBinding>(
    PrivacyPolicyBinding::inflate,
    false,
) {
    private val viewModel: AboutUsViewModel by viewModels()

    override fun setUpContent() {
        observeViewModel()
        (activity as MainActivity).noop()

        binding.toolbar.toolbarTitle.setText(resources.getString(R.string.privacy_policy))
        binding.toolbar.backIcon.setOnClickListener { view -> this.controller.popBackStack() }
        // Lets the TextView scroll long policy text by itself.
        binding.tvPolicy.movementMethod = ScrollingMovementMethod()
    }

    private fun observeViewModel() {
        viewModel.getPrivacyPolicy().observe(viewLifecycleOwner) { resource ->
            resource?.let { res ->
                renderResource(res)
            }
        }
    }

    private fun renderResource(resource: Resource<AboutUsResponse>) {

        // Dismissing first means only a LOADING emission reopens the dialog, and every other
        // status leaves it closed.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                // Only the first element is rendered, so an empty or null list leaves the text
                // unchanged.
                val item = response?.aboutUsModel?.firstOrNull()
                item?.let {
                    // FROM_HTML_MODE_LEGACY exists from API 24 (N), so older devices use the
                    // deprecated one-argument overload.
                    binding.tvPolicy.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(it.content?.message, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(it.content?.message)
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // A null message shows no toast.
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }
}
