/*
 * Builds one banner page as a fragment. It loads the banner image by URL with Glide and shows a
 * white spinning progress drawable until the image arrives. Tapping the image runs the owning
 * dialog's click callback first and then opens the banner's terms URL in a web view.
 */
package app.banner

import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.inject.BaseViewBindingFragment
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.banner.BannerPayload
import app.databinding.BannerItemBinding
import com.tordebex.library.R
import com.tordebex.core.R as CoreR

class BannerViewHolder(
    private val banner: BannerPayload,
    private val onBannerClick: () -> Unit
) : BaseViewBindingFragment<BannerItemBinding>(BannerBindingInflater.instance, false) {
    /** Only for the FragmentManager re-creating a page of a banner dialog after a restart; that dialog closes at once. */
    constructor() : this(BannerPayload(null, null, null, null, null, null, null), {})
    override fun setUpContent() {
        val circularProgressDrawable = CircularProgressDrawable(requireContext()).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.white))
            start()
        }
        Glide.with(requireContext()).load(banner.linkUrl)
            .placeholder(circularProgressDrawable)
            .into(binding.ivBanner)

        binding.ivBanner.setOnClickListener(this::onTermsClick)
    }

    private fun onTermsClick(view: View) {
        // A banner without a terms URL ignores the tap, and the callback does not run.
        banner.termsUrl?.let { termsUrl ->
            onBannerClick()
            val directions = HomeFragmentDirections.toWebview(
                termsUrl,
                getString(CoreR.string.terms_and_conditions)
            )
            // Navigates only while the current destination is home, so the toWebview action from
            // HomeFragmentDirections is never fired from another destination.
            if (controller.currentDestination?.id == com.tordebex.customer.R.id.home)
                controller.navigate(directions)
        }
    }
}
