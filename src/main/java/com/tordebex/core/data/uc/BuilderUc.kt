/*
 * Loads a page layout for a slug and location, then fetches the item list of each linked component
 * in parallel and returns the non-empty lists along with any layout error message. The layout call
 * to builderRepo is awaited first. Only after it succeeds does the code start one async item
 * request per qualifying component, each carrying a bearer token when sharedPrefHelper holds one.
 * Results are awaited in launch order, so the output keeps the layout's component order, minus
 * failed or empty entries.
 */
package com.tordebex.core.data.uc

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.data.model.app_builder_v2.BuilderModel
import com.tordebex.core.data.repository.builder.BuilderRepo
import com.tordebex.core.ext.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class BuilderUc @Inject constructor(
    private val builderRepo: BuilderRepo,
    private val sharedPrefHelper: SharedPrefHelper
) {

    /**
     * Returns Pair(items, message). The message is set only on ERROR or NO_INTERNET. Any other
     * non-success status yields an empty list and a null message.
     */
    suspend fun fetchBuilder(
        slug: String, countryId: Int, cityId: Int, districtId: Int?,
        latitude: Double?, longitude: Double?,
    ) =
        CoroutineScope(Dispatchers.IO).async {
            var errorMessage: String? = null
            val builderItems = mutableListOf<ComponentModel>()
            val fetchBuilderResponseDeferred =
                async { builderRepo.fetchBuilder(slug, countryId, cityId, districtId, latitude, longitude) }
            val fetchBuilderResponse = fetchBuilderResponseDeferred.await()

            if (fetchBuilderResponse.status == Resource.Status.SUCCESS) {

                val deferredList = mutableListOf<Deferred<Resource<BuilderModel>>>()
                // Only components with a view-all link are loaded; the homepage leaves out "reservation_again".
                fetchBuilderResponse.data?.payload?.components?.takeIf { it.isNotEmpty() }
                    ?.filter { component ->
                        !component.viewAllItems.isNullOrEmpty()
                    }?.filter {
                        // && binds tighter than ||, so "reservation_again" is dropped only when
                        // slug is "homepage". Any other slug keeps every component.
                        slug == "homepage" && it.slug != "reservation_again" || slug != "homepage"
                    }?.forEach { component ->
                        deferredList += async {
                            // An empty stored token gives null, so that request is sent without an
                            // authorization header.
                            val token = sharedPrefHelper.accountToken.get().takeIf { it.isNotEmpty() }
                                ?.let { "Bearer ${sharedPrefHelper.accountToken.get()}" }
                            // The !! cannot throw here, because the first filter already removed
                            // components with null or empty viewAllItems.
                            builderRepo.getBuilderItems(component.viewAllItems!!, token)
                        }
                    }

                // Awaiting in launch order keeps builderItems in layout order, even when responses
                // finish out of order.
                deferredList.forEach { deferred ->
                    val builderItemsResponse = deferred.await()
                    if (builderItemsResponse.status == Resource.Status.SUCCESS && builderItemsResponse.data != null
                    ) {
                        builderItemsResponse.data?.let {
                            // A successful response whose itemList is null or empty is skipped.
                            if (it.data.itemList.isNullOrEmpty().not())
                                builderItems.add(it.data)
                        }
                    }
                }
            } else if (fetchBuilderResponse.status == Resource.Status.ERROR || fetchBuilderResponse.status == Resource.Status.NO_INTERNET) {
                errorMessage = fetchBuilderResponse.message
            }
            return@async Pair(builderItems, errorMessage)
        }.await()
}
