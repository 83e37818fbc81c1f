package com.tordebex.customer.ui.main.home

import app.banner.BannerDialogFragment
import com.tordebex.core.data.model.banner.BannerPayload

/** Shows the banner dialog whenever a non-empty banner list is emitted. */
internal class BannerListCoroutine(private val fragment: HomeFragment) {

    suspend operator fun invoke(bannerList: List<*>?) {
        // Null or empty lists show nothing; each non-empty emission shows a new dialog.
        if (!bannerList.isNullOrEmpty()) {
            BannerDialogFragment(bannerList.filterIsInstance<BannerPayload>()).show(fragment.childFragmentManager, "banners")
        }
    }
}
