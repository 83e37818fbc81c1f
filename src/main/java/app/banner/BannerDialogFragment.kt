/*
 * Shows a list of banners as swipeable pages in a full-width dialog with a transparent window
 * background. onCreateView inflates the layout. onViewCreated then wires the close button and
 * builds one BannerViewHolder page per banner. It hands those pages to BannerPagerAdapter on the
 * child fragment manager and links the dots indicator to the pager. Each page gets a callback that
 * dismisses the dialog only when there is exactly one banner.
 */
package app.banner

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import com.tordebex.core.data.model.banner.BannerPayload
import com.tordebex.customer.R
import app.databinding.DialogBannerBinding

class BannerDialogFragment(private val banners: List<BannerPayload>) : DialogFragment() {
    /** Only for the FragmentManager re-creating a shown dialog after a restart: with no banners it closes (onViewCreated). */
    constructor() : this(emptyList())

    /**
     * Set in onCreateView, so reading it before that point throws.
     */
    private lateinit var dialogBannerBinding: DialogBannerBinding

    private fun setupDismissButton() {
        dialogBannerBinding.closeButton.setOnClickListener { dismissOnClick(it) }
    }

    private fun dismissOnClick(view: View) {
        // Allowing state loss lets the close go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    private fun setupBannerPager() {
        dialog?.let {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        FlagHolder.INSTANCE.setFlag()

        val bannerFragments : MutableList<BannerViewHolder> = mutableListOf()
        banners.forEach { banner ->
            bannerFragments.add(
                BannerViewHolder(
                    banner,
                ) {
                    // A click on the only banner closes the dialog
                    if (banners.size == 1)
                        // With several banners, a click leaves the dialog open, and the user
                        // closes it with the close button instead.
                        this.dismiss()
                }
            )
        }
        dialogBannerBinding.bannerPager.adapter =
            BannerPagerAdapter(childFragmentManager, bannerFragments, lifecycle)

        dialogBannerBinding.dotsIndicator.attachTo(dialogBannerBinding.bannerPager)
        // The dots show only with two or more pages. With one page or none there is nothing to
        // page between.
        dialogBannerBinding.dotsIndicator.isGone = bannerFragments.size <= 1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.FullWideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogBannerBinding = DialogBannerBinding.inflate(
            inflater,
            container,
            false
        )
        return dialogBannerBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (banners.isEmpty()) {
            dismissAllowingStateLoss()
        }
        setupDismissButton()
        setupBannerPager()
    }
}
