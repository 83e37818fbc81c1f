/*
 * Loads banners from VendorInterface through getResult on the IO dispatcher and reduces the
 * returned Resource to a plain list.
 */
package com.tordebex.core.data.repository.home

import com.tordebex.core.data.model.banner.BannerPayload
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.vendor.VendorInterface
import com.tordebex.core.ext.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class HomeRepoImpl(private val vendorInterface: VendorInterface) : BaseDataSource(), HomeRepo {

    /**
     * On success with a null payload, the async yields null, which the trailing elvis turns into
     * an empty list.
     */
    override suspend fun fetchBanners(): List<BannerPayload>? =
        CoroutineScope(Dispatchers.IO).async {
            async(Dispatchers.IO) {
                getResult { vendorInterface.fetchBanners() }
            }.await().run {
                // Any status other than SUCCESS returns an empty list, so callers cannot tell a
                // failed call from having no banners.
                if (this.status == Resource.Status.SUCCESS) {
                    this.data?.payload
                } else {
                    listOf()
                }
            }
        }.await() ?: listOf()
}
