/*
 * Builds one VendorBuilder from two sources: layout components from BuilderUc and a vendor search
 * from VendorRepository. The work runs on Dispatchers.IO. The builder fetch finishes first, and
 * then the search result is awaited. The components fill the result, and then either the vendor
 * items and a pagination flag or a message taken from the second value of either response.
 */
package com.tordebex.core.data.uc

import com.tordebex.core.data.model.VendorBuilder
import com.tordebex.core.data.repository.vendor.VendorRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class VendorUc @Inject constructor(
    private val vendorRepository: VendorRepository,
    private val builderUc: BuilderUc
) {
    /**
     * vendorType must be non-null even though it is nullable with a default; the !! below throws
     * before either fetch starts.
     */
    suspend fun getVendorBuilderData(
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String? = null,
        query: String? = null,
        paymentMethod: List<String>? = null,
        distance: Float? = null,
        sortField: String? = null,
        sortBy: String? = null,
        limit: Int? = null,
        page: Int? = null
    ): VendorBuilder {
        // The caller suspends on the trailing await until the block's value is ready, and an
        // exception from either fetch is rethrown from that await.
        return CoroutineScope(Dispatchers.IO).async {
            val vendorBuilder = VendorBuilder()

            // Builders are fetched first, then the vendor search runs
            val builderResponse = builderUc.fetchBuilder(
                slug = vendorType!!,
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                latitude = latitude,
                longitude = longitude
            )
            val vendorsDeferred = async {
                vendorRepository.vendorInitSearch(
                    countryId = countryId,
                    cityId = cityId,
                    districtId = districtId,
                    cuisineId = cuisineId,
                    latitude = latitude,
                    longitude = longitude,
                    vendorType = vendorType,
                    query = query,
                    paymentMethod = paymentMethod,
                    distance = distance,
                    sortField = sortField,
                    sortBy = sortBy,
                    limit = limit,
                    page = page
                )
            }

            // The search result is needed before the merge, because the vendor list decides which
            // branch sets the message.
            val vendorsResponse = vendorsDeferred.await()

            // Merge builders
            val mergedBuilder = vendorBuilder.copy(
                components = builderResponse.first?.takeIf { it.isNotEmpty() } ?: emptyList()
            )

            // Merge vendors + status message
            val finalBuilder = when {
                // A null first value, a null vendorModel or an empty list all take the else
                // branch.
                vendorsResponse.first?.vendorModel?.isNotEmpty() == true -> {
                    // For example, three vendors and a nextPageUrl of null give vendorItems of
                    // size 3 and hasPagination false.
                    mergedBuilder.copy(
                        vendorItems = vendorsResponse.first?.vendorModel ?: emptyList(),
                        hasPagination = (vendorsResponse.first?.nextPageUrl != null)
                    )
                }

                else -> {
                    // A null or empty vendor list shows builderResponse.second, or else the vendor
                    // search's failure, as the message and leaves hasNextPage unset.
                    mergedBuilder.copy(
                        vendorItems = emptyList(),
                        errorMessage = builderResponse.second ?: vendorsResponse.second
                    )
                }
            }

            // This value becomes the async result that the outer await returns.
            finalBuilder
        }.await()
    }

}
