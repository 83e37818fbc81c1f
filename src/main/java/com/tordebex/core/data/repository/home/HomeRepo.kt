/*
 * Contract for loading banner payloads in a suspending call whose result may be null.
 */
package com.tordebex.core.data.repository.home

import com.tordebex.core.data.model.banner.BannerPayload

interface HomeRepo {
    suspend fun fetchBanners(): List<BannerPayload>?
}
