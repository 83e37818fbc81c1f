package com.tordebex.customer.ui.main.home

import androidx.compose.foundation.lazy.LazyListScope

import app.banner.HomeComposables

import com.tordebex.core.data.model.home.BannerModel

/** Adds one row item per banner, followed by a trailing item. */
internal fun LazyListScope.BannerListBuilder(banners: List<BannerModel>, fragment: HomeFragment) {
    // Items have no explicit key, so Compose identifies each banner by its position.
    items(banners.size) { index ->
        fragment.BannerView(banners[index])
    }
    // The spacer is added even when banners is empty, so the list always has one item.
    item(content = HomeComposables.spacerComposable)
}
