/*
 * Loads a "for you" builder for a location, then fetches view-all items for each of its components
 * and collects the results that have items. The first request finishes before any follow-up
 * starts. The follow-ups run at the same time but are read back in component order. A follow-up
 * that fails is dropped without a message, while a failed or offline first request gives an empty
 * list plus its message.
 */
package com.tordebex.core.data.uc

import com.tordebex.core.data.model.Component
import com.tordebex.core.data.model.app_builder_v2.ForYouBuilderModel
import com.tordebex.core.data.repository.builder.BuilderRepo
import com.tordebex.core.ext.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import javax.inject.Inject

class ForYouUc @Inject constructor(private val builderRepo: BuilderRepo) {
    suspend fun fetchBuilder(
        slug: String,
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        latitude: Double?,
        longitude: Double?
    ): Pair<List<Component>, String?> {
        // The work runs in a new IO scope that is not tied to the caller's scope, and the caller
        // suspends on await until the pair is ready.
        return CoroutineScope(Dispatchers.IO).async {
            var errorMessage: String? = null
            // Store the components of each successful request
            val forYouBuilderModelList = mutableListOf<Component>()

            // Fetch ForYou builder
            val forYouBuilderModel = async {
                builderRepo.fetchForYouBuilder(
                    slug,
                    countryId,
                    cityId,
                    districtId,
                    latitude,
                    longitude
                )
            }.await()
            if (forYouBuilderModel.status == Resource.Status.SUCCESS) {
                val deferredForYouBuilderRes = mutableListOf<Deferred<Resource<ForYouBuilderModel>>>()

                val components = forYouBuilderModel.data?.payload?.components

                // If there are no components, the result is an empty list and a null message, the
                // same as a success with nothing to show.
                if(components.isNullOrEmpty())
                    return@async Pair(forYouBuilderModelList, errorMessage)

                components.filterNot { it.viewAllItems.isNullOrEmpty() }.forEach {
                    val task = async {
                        builderRepo.getForYouBuilderItems(it.viewAllItems!!)
                    }
                    deferredForYouBuilderRes.add(task)
                }

                // The results are awaited in the order they were launched, so the output follows
                // component order. For example, if the second of three results has no items, the
                // list holds the first and third in that order.
                for (deferred in deferredForYouBuilderRes) {
                    val result = deferred.await()
                    val data = result.data
                    if(result.status == Resource.Status.SUCCESS && data != null) {

                        if(data.data.items.isNullOrEmpty())
                            continue

                        forYouBuilderModelList.add(data.data)
                    }
                }
            } else if (forYouBuilderModel.status == Resource.Status.ERROR
                || forYouBuilderModel.status == Resource.Status.NO_INTERNET
            ) {
                // Any other status leaves both the list empty and the message null.
                errorMessage = forYouBuilderModel.message
            }
            return@async Pair(forYouBuilderModelList, errorMessage)
        }.await()
    }
}
