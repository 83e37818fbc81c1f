/*
 * Exposes vendor search, favorites, item, detail, review and event requests to callers. Each
 * public non-suspend method passes either a request helper or an invoked call object to getResult,
 * inherited from BaseDataSource, which turns the retrofit Response into a Resource.
 * performNetworkOperation then returns that Resource as LiveData. vendorInitSearch is the
 * exception: it suspends and hands back a pair of model and error text instead of LiveData. The
 * repository keeps no state besides the injected vendorInterface, so calls may be made in any
 * order.
 */
package com.tordebex.core.data.repository.vendor

import androidx.lifecycle.LiveData

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.FoodItemDetailResponse
import com.tordebex.core.data.model.RestaurantItemResponse
import com.tordebex.core.data.model.RestaurantItemResponseByQuery
import com.tordebex.core.data.model.event.EventsResponseModel
import com.tordebex.core.data.model.favorite.FavoriteItemResponse
import com.tordebex.core.data.model.favorite.FavoriteVendorResponse
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.data.model.vendor.VendorParentModel
import com.tordebex.core.data.model.vendor.VendorResponse
import com.tordebex.core.data.model.vendor.review.VendorReviewResponse
import com.tordebex.core.data.model.vendor.review.count.ReservationReviewCountResponse
import com.tordebex.core.data.model.vendor.review.count.VendorReviewCountResponse
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponse
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponseAlt
import com.tordebex.core.data.model.vendor.vendor_detail.working_hour.VendorWorkingHourResponse
import com.tordebex.core.data.model.vendor.vendor_search.ItemSearchResponseModel
import com.tordebex.core.data.model.vendor.vendor_search.VendorSearchResponseModel
import com.tordebex.core.data.model.vendor_filter.VendorFilterResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.vendor.VendorInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

/**
 * vendorInterface is internal, so any code in the same module that holds a repository instance can
 * reach the injected interface.
 */
class VendorRepository @Inject constructor
    (internal val vendorInterface: VendorInterface) : BaseDataSource() {


    // The body is typed as Any, so one LiveData shape serves every tabPosition. Observers must
    // cast the data back to the model they expect for the tab they asked for.
    fun searchForTab(
        page: Int,
        countryId: Int,
        cityId: Int,
        query: String? = null,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String? = null,
        sortField: String? = null,
        sortBy: String? = null,
        tabPosition: Int
    ): LiveData<Resource<Any>> = performNetworkOperation {
        getResult {
            // Generic types are erased, so this cast checks nothing about the body's type.
            // Whatever the helper returned reaches observers unchanged.
            @Suppress("UNCHECKED_CAST")
            searchForTabRequest(
                vendorType = vendorType,
                page = page,
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                cuisineId = cuisineId,
                latitude = latitude,
                longitude = longitude,
                query = query,
                sortField = sortField,
                sortBy = sortBy,
                tabPosition = tabPosition
            ) as Response<Any>
        }
    }

    // Unlike searchVendorsData, this also takes paymentMethod, distance and limit, and page is
    // optional. Null filters are forwarded to the call object as they are.
    fun searchAllReservation(
        countryId: Int,
        cityId: Int,
        query: String? = null,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        paymentMethod: List<String>? = null,
        distance: Float? = null,
        sortField: String? = null,
        sortBy: String? = null,
        limit: Int? = null,
        page: Int? = null
    ): LiveData<Resource<VendorResponse>> = performNetworkOperation {
        getResult {
            // Builds a call object with this as vendorRepository plus the filters, then invokes it
            // at once with (). The Response it returns is what getResult wraps.
            SearchAllReservationCall(
                vendorRepository = this,
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                query = query,
                cuisineId = cuisineId,
                latitude = latitude,
                longitude = longitude,
                sortField = sortField,
                sortBy = sortBy,
                limit = limit,
                page = page,
                distance = distance,
                paymentMethod = paymentMethod
            )()
        }
    }

    // districtId, latitude and longitude are nullable but have no default. Every caller must
    // therefore pass them explicitly, even when the value is null, while page here is required.
    fun searchVendorsData(
        page: Int,
        countryId: Int,
        cityId: Int,
        query: String? = null,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String? = null,
        sortField: String? = null,
        sortBy: String? = null,
    ): LiveData<Resource<VendorSearchResponseModel>> = performNetworkOperation {
        getResult {
            searchVendorsDataRequest(
                vendorType = vendorType,
                page = page,
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                cuisineId = cuisineId,
                latitude = latitude,
                longitude = longitude,
                query = query,
                sortField = sortField,
                sortBy = sortBy
            )
        }
    }

    // districtId may be null and is forwarded unchanged together with the country and city ids.
    fun getOrderAgainBranches(
        countryId: Int,
        cityId: Int,
        districtId: Int?

    ): LiveData<Resource<VendorResponse>> = performNetworkOperation {
        getResult {
            getOrderAgainBranchesRequest(
                countryId = countryId,
                cityId = cityId,
                districtId = districtId
            )
        }
    }

    // Takes no district, unlike getOrderAgainBranches, and passes its two ids positionally.
    fun getReservationAgainBranches(countryId: Int, cityId: Int): LiveData<Resource<VendorResponse>> =
        performNetworkOperation {
            getResult {
                getReservationAgainBranchesRequest(countryId, cityId)
            }
        }


    // Takes the same inputs as searchVendorsData but returns results as ItemSearchResponseModel.
    fun searchItemsData(
        page: Int,
        countryId: Int,
        cityId: Int,
        query: String? = null,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String? = null,
        sortField: String? = null,
        sortBy: String? = null
    ): LiveData<Resource<ItemSearchResponseModel>> = performNetworkOperation {
        getResult {
            searchItemsDataRequest(
                vendorType = vendorType,
                page = page,
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                cuisineId = cuisineId,
                latitude = latitude,
                longitude = longitude,
                query = query,
                sortField = sortField,
                sortBy = sortBy
            )
        }
    }

    // Takes the same inputs and returns the same response type as searchVendorsData, but goes
    // through a call object rather than a request helper.
    fun searchCuisinesData(
        page: Int,
        countryId: Int,
        cityId: Int,
        query: String? = null,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String? = null,
        sortField: String? = null,
        sortBy: String? = null
    ): LiveData<Resource<VendorSearchResponseModel>> = performNetworkOperation {
        getResult {
            SearchCuisinesDataCall(
                vendorRepository = this,
                vendorType = vendorType,
                page = page,
                countryId = countryId,
                cityId = cityId,
                districtId = districtId,
                cuisineId = cuisineId,
                latitude = latitude,
                longitude = longitude,
                query = query,
                sortField = sortField,
                sortBy = sortBy
            )()
        }
    }

    // Has no parameters, so every call makes the same request.
    fun getMaxValueForDistance(): LiveData<Resource<VendorFilterResponse>> =
        performNetworkOperation { getResult { getMaxValueForDistanceRequest() } }


    // The caller supplies the complete url. It is passed on without being built or checked here.
    fun getFavoriteBranches(url: String): LiveData<Resource<FavoriteVendorResponse>> =
        performNetworkOperation { getResult { getFavoriteBranchesRequest(url) } }


    // As with getFavoriteBranches, the url comes from the caller unchanged.
    fun getFavoriteItems(url: String): LiveData<Resource<FavoriteItemResponse>> =
        performNetworkOperation { getResult { getFavoriteItemsRequest(url) } }


    fun getAllEvents(): LiveData<Resource<EventsResponseModel>> =
        performNetworkOperation { getResult { getAllEventsRequest() } }


    // vendorId, hash and query are required, while the coordinates may be null. Arguments are
    // forwarded positionally, so the helper's parameter order must match this order.
    fun fetchItemByQuery(
        vendorId: Int,
        hash: String,
        query: String,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<RestaurantItemResponseByQuery>> =
        performNetworkOperation {
            getResult {
                fetchItemByQueryRequest(
                    vendorId,
                    hash,
                    query,
                    latitude,
                    longitude
                )
            }
        }


    // Same as fetchItemByQuery without the query, returning RestaurantItemResponse instead.
    fun fetchItem(
        vendorId: Int,
        hash: String,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<RestaurantItemResponse>> = performNetworkOperation {
        getResult {
            fetchItemRequest(vendorId, hash, latitude, longitude)
        }
    }


    // Adding and deleting a favorite branch differ only in the request helper, and both answer
    // with a BaseModel.
    fun addFavoriteBranch(vendorId: Int): LiveData<Resource<BaseModel>> =
        performNetworkOperation { getResult { addFavoriteBranchRequest(vendorId) } }

    fun deleteFavoriteBranch(vendorId: Int): LiveData<Resource<BaseModel>> =
        performNetworkOperation { getResult { deleteFavoriteBranchRequest(vendorId) } }


    // Item favorites mirror the branch pair above, keyed by itemId instead of vendorId.
    fun addFavoriteItem(itemId: Int): LiveData<Resource<BaseModel>> =
        performNetworkOperation { getResult { addFavoriteItemRequest(itemId) } }

    fun deleteFavoriteItem(itemId: Int): LiveData<Resource<BaseModel>> =
        performNetworkOperation { getResult { deleteFavoriteItemRequest(itemId) } }


    // branchId is required, while itemId may be null and is forwarded as it is.
    fun fetchItemDetail(branchId: Int, itemId: Int?): LiveData<Resource<FoodItemDetailResponse>> =
        performNetworkOperation { getResult { fetchItemDetailRequest(branchId, itemId) } }


    // Shares its request helper with vendorInitSearch. Here the outcome arrives as LiveData,
    // whereas there it is returned as a pair to a suspending caller.
    fun getSearchedVendor(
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
    ): LiveData<Resource<VendorResponse>> =
        performNetworkOperation {
            getResult {
                // Arguments are named, so their order here need not match the helper's parameter
                // order.
                getSearchedVendorRequest(
                    page = page,
                    countryId = countryId,
                    cityId = cityId,
                    districtId = districtId,
                    cuisineId = cuisineId,
                    latitude = latitude,
                    longitude = longitude,
                    vendorType = vendorType,
                    query = query,
                    paymentMethod = paymentMethod,
                    sortField = sortField,
                    sortBy = sortBy,
                    distance = distance,
                    limit = limit
                )
            }
        }


    // Uses the alternative detail model through a call object that receives this and the vendor
    // id. No coordinates are sent, unlike getVendorDetail.
    fun getVendorDetailForOpenStatus(vendorId: Int): LiveData<Resource<VendorDetailResponseAlt>> =
        performNetworkOperation {
            getResult { GetVendorDetailForOpenStatusCall(this, vendorId)() }
        }


    // The coordinates default to null, so getVendorDetail(id) sends only the vendor id.
    fun getVendorDetail(
        vendorId: Int,
        latitude: Double? = null,
        longitude: Double? = null
    ): LiveData<Resource<VendorDetailResponse>> =
        performNetworkOperation {
            getResult {
                getVendorDetailRequest(vendorId, latitude, longitude)
            }
        }

    // Working hours go through a call object built from this and the vendor id, then invoked at
    // once.
    fun getVendorWorkingHours(vendorId: Int): LiveData<Resource<VendorWorkingHourResponse>> =
        performNetworkOperation { getResult { GetVendorWorkingHoursCall(this, vendorId)() } }


    // page defaults to null, so a first call may omit it. Reservation reviews use a request helper
    // and vendor reviews use a call object, yet both return VendorReviewResponse.
    fun getReservationReviews(vendorId: Int, page: Int? = null): LiveData<Resource<VendorReviewResponse>> =
        performNetworkOperation { getResult { getReservationReviewsRequest(vendorId, page) } }

    fun getVendorReviews(vendorId: Int, page: Int? = null): LiveData<Resource<VendorReviewResponse>> =
        performNetworkOperation { getResult { GetVendorReviewsCall(this, vendorId, page)() } }


    // Reservation and vendor review counts come back as two separate response types.
    fun getReservationReviewCount(vendorId: Int): LiveData<Resource<ReservationReviewCountResponse>> =
        performNetworkOperation { getResult { getReservationReviewCountRequest(vendorId) } }


    fun getVendorReviewCount(vendorId: Int): LiveData<Resource<VendorReviewCountResponse>> =
        performNetworkOperation { getResult { GetVendorReviewCountCall(this, vendorId)() } }


    // Suspends until the search finishes and returns a pair. On SUCCESS the second slot is null
    // and the first holds the nested data model, which can still be null if the body lacks it. On
    // any other status the first slot is null and the second holds the error text.
    suspend fun vendorInitSearch(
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
    ): Pair<VendorParentModel?, String?> {
        // The work runs in a new scope on Dispatchers.IO rather than in the caller's scope. The
        // final await suspends the caller until this block produces its pair.
        return CoroutineScope(Dispatchers.IO).async {

            val vendorList = mutableListOf<VendorModel>()

            // The request runs as a child async and is awaited on the next step, so nothing else
            // here runs alongside it.
            val vendors = async {
                getResult {
                    getSearchedVendorRequest(
                        vendorType = vendorType,
                        countryId = countryId,
                        cityId = cityId,
                        districtId = districtId,
                        cuisineId = cuisineId,
                        latitude = latitude,
                        longitude = longitude,
                        query = query,
                        paymentMethod = paymentMethod,
                        distance = distance,
                        sortField = sortField,
                        sortBy = sortBy,
                        limit = limit,
                        page = page
                    )
                }
            }

            val vendorResponse = vendors.await()

            // Only SUCCESS counts as a result; every other status falls through to the error pair
            // below.
            if (vendorResponse.status == Resource.Status.SUCCESS) {
                if (vendorResponse.data?.data?.vendorModel != null) {
                    vendorList.addAll(vendorResponse.data.data.vendorModel)
                }
                // data?.data reads the model nested inside the response body. Either safe call
                // yields null if its level is missing, and that null is returned as the first
                // slot.
                return@async Pair(vendorResponse.data?.data, null)
            }
            // Any failure reports its message, or its status when there is none, to the caller
            return@async Pair(
                null,
                vendorResponse.message ?: vendorResponse.status.name
            )
        }.await()
    }

}
