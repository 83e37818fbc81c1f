/*
 * Returns the banners from the repository and turns a null result into an empty list.
 */
package com.tordebex.core.data.uc

import com.tordebex.core.data.model.banner.BannerPayload
import com.tordebex.core.data.repository.home.HomeRepo
import javax.inject.Inject

class HomeUc @Inject constructor(private val homeRepo: HomeRepo) {

    suspend fun fetchBanners(): List<BannerPayload>{
        return homeRepo.fetchBanners().orEmpty()
    }
}
