/*
 * Declares the Retrofit endpoints for reading vendor and branch details, menus, reviews, working
 * hours, favorites, banners, events and search results, and for adding or removing favorite items
 * and vendors. Most paths include a vendorApiEndpoint segment that the caller supplies. The
 * reservation, banner and event calls use fixed prefixes instead. Every call is a suspend function
 * returning Response, so callers check the status and body themselves rather than catching HTTP
 * errors. Nullable query arguments passed as null are left out of the URL.
 */
package com.tordebex.core.data.remote.vendor

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.FoodItemDetailResponse
import com.tordebex.core.data.model.RestaurantItemResponse
import com.tordebex.core.data.model.RestaurantItemResponseByQuery
import com.tordebex.core.data.model.banner.BannerResponse
import com.tordebex.core.data.model.event.EventsResponseModel
import com.tordebex.core.data.model.favorite.FavoriteItemResponse
import com.tordebex.core.data.model.favorite.FavoriteVendorResponse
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
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime. Each method maps to one HTTP request, and no
 * state is kept between calls.
 */
interface VendorInterface {

    /**
     * Uses the same route family as getVendorDetail but appends /detail and decodes into
     * VendorDetailResponseAlt. City, coordinates and district are optional and are dropped from
     * the query when null.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{vendor_id}/detail")
    suspend fun getVendorDetailForOpenStatus(
        @Path("vendor_id") vendorId: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("city_id") cityId: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("district_id") districtId: Int?
    ): Response<VendorDetailResponseAlt>

    /**
     * Shares its path with getVendorDetail but decodes into RestaurantItemResponse and adds hash,
     * city and district parameters. A null vendorId cannot fill a path segment, so Retrofit throws
     * before any request is sent.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{vendor_id}")
    suspend fun fetchItem(
        @Path("vendor_id") vendorId: Int?,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("hash") hash: String?,
        @Query("city_id") cityId: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("district_id") districtId: Int?

    ): Response<RestaurantItemResponse>

    /**
     * The vendorId argument fills the branch_id segment. With q set, for example q=soup, the
     * request carries that search text for the branch. A null q, hash or coordinate is simply
     * omitted.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{branch_id}/items")
    suspend fun fetchItemByQuery(
        @Path("branch_id") vendorId: Int?,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("hash") hash: String?,
        @Query("q") query: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<RestaurantItemResponseByQuery>


    /**
     * Both ids are nullable in the signature but fill path segments, so each must be non-null at
     * call time or the request cannot be built.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{branch_id}/item/{item_id}")
    suspend fun fetchItemDetail(
        @Path("branch_id") branchId: Int?,
        @Path("item_id") itemId: Int?,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String
    ): Response<FoodItemDetailResponse>

    /**
     * Country and city are required and always sent, while district is optional. The result reuses
     * VendorResponse, the same model as the search and reservation listings.
     */
    @GET("vendor/{vendorApiEndpoint}/order/again")
    suspend fun getOrderAgainBranches(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
        @Query("district_id") districtId: Int?,
    ): Response<VendorResponse>

    /**
     * Uses a fixed reservation prefix with no vendorApiEndpoint and returns the shared
     * VendorResponse model.
     */
    @GET("reservation/v1/reservation/book/again")
    suspend fun getReservationAgainBranches(
        //To get bookAgain vendors for reservation
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
    ): Response<VendorResponse>


    /**
     * The body decodes into BaseModel, so callers read success from the Response status and that
     * model.
     */
    @POST("vendor/{vendorApiEndpoint}/customer/item/{item_id}/favorite")
    suspend fun addFavoriteItem(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Path("item_id") itemId: Int,
    ): Response<BaseModel>

    @GET("")
    suspend fun getFavoriteItems(
        @Url url: String,
    ): Response<FavoriteItemResponse>

    /**
     * Shares the path of addFavoriteItem and differs only in the HTTP verb, so both must change
     * together if the route changes.
     */
    @DELETE("vendor/{vendorApiEndpoint}/customer/item/{item_id}/favorite")
    suspend fun deleteFavoriteItem(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Path("item_id") itemId: Int,
    ): Response<BaseModel>

    /**
     * Favorites a branch, with branchId filling the branch_id segment.
     */
    @POST("vendor/{vendorApiEndpoint}/vendor/{branch_id}/favorite")
    suspend fun addFavoriteVendor(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Path("branch_id") branchId: Int,
    ): Response<BaseModel>

    @GET("")
    suspend fun getFavoriteVendors(
        @Url url: String,
    ): Response<FavoriteVendorResponse>

    /**
     * DELETE counterpart of addFavoriteVendor on the identical path.
     */
    @DELETE("vendor/{vendorApiEndpoint}/vendor/{branch_id}/favorite")
    suspend fun deleteFavoriteVendor(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Path("branch_id") branchId: Int,
    ): Response<BaseModel>

    /**
     * page defaults to null, so the first call sends no page parameter. Pass 2, 3 and so on to
     * request later pages.
     */
    @GET("vendor/{vendorApiEndpoint}/customer/vendor/{vendor_id}/review")
    suspend fun getVendorReviews(
        @Path("vendor_id") vendorId: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("page") page: Int? = null,
    ): Response<VendorReviewResponse>

    /**
     * Returns only the review totals for the vendor, separately from the paged review list.
     */
    @GET("vendor/{vendorApiEndpoint}/customer/vendor/{vendor_id}/review/total/count")
    suspend fun getVendorReviewCount(
        @Path("vendor_id") vendorId: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
    ): Response<VendorReviewCountResponse>


    /**
     * Coordinates default to null and are then left out. Supplying both adds them to the query,
     * for example latitude=41.0&longitude=29.0.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{vendor_id}")
    suspend fun getVendorDetail(
        @Path("vendor_id") vendorId: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
    ): Response<VendorDetailResponse>


    /**
     * Fetches working hours on their own, without the rest of the vendor detail.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{vendor_id}/hours")
    suspend fun getWorkingHours(
        @Path("vendor_id") vendorId: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
    ): Response<VendorWorkingHourResponse>


    /**
     * Returns reservation review totals for a branch. The route takes only the branch id, with no
     * vendorApiEndpoint.
     */
    @GET("reservation/v1/reservation/branch/{vendor_id}/review/count")
    suspend fun getReservationReviewCount(
        @Path("vendor_id") vendorId: Int,
    ): Response<ReservationReviewCountResponse>

    /**
     * Decodes into the same VendorReviewResponse as getVendorReviews, so both review lists share
     * one model. page is omitted when null.
     */
    @GET("reservation/v1/reservation/branch/{vendor_id}/review/v2")
    suspend fun getReservationReviews(
        @Path("vendor_id") vendorId: Int,
        @Query("page") page: Int? = null,
    ): Response<VendorReviewResponse>


    /**
     * Each non-null argument becomes a query parameter. paymentMethod repeats the key once per
     * element, so listOf("cash","card") yields payment_methods[]=cash&payment_methods[]=card, and
     * an empty or null list adds nothing. No limit is sent unless the caller passes one.
     */
    @GET("reservation/v1/public/search")
    suspend fun fetchReservationsWithFilter(
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
        @Query("district_id") districtId: Int?,
        @Query("cuisine_id") cuisineId: Int? = null,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("q") query: String? = null,
        @Query("payment_methods[]") paymentMethod: List<String>? = null,
        @Query("distance") distance: Float? = null,   //max distance for filter
        @Query("sort") sortField: String? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): Response<VendorResponse>


    /**
     * Takes no arguments and reads banners from the general prefix, which no other call here uses.
     */
    @GET("general/v1/app/banners")
    suspend fun fetchBanners(): Response<BannerResponse>

    /**
     * Fetches the maximum value for the distance filter under the given vendorApiEndpoint. It
     * takes no location or city arguments.
     */
    @GET("vendor/{vendorApiEndpoint}/public/max/filter/distance")
    suspend fun fetchMaxValueForDistance(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
    ): Response<VendorFilterResponse>

    /**
     * Unlike fetchReservationsWithFilter, limit defaults to 100, so limit=100 is sent unless the
     * caller passes another value or an explicit null. vendor_type is added only when non-null,
     * and payment_methods[] repeats per list element as in the reservation search.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/search")
    suspend fun getSearchedVendor(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
        @Query("district_id") districtId: Int?,
        @Query("cuisine_id") cuisineId: Int? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("vendor_type") vendorType: String? = null,
        @Query("q") query: String? = null,
        @Query("payment_methods[]") paymentMethod: List<String>? = null,
        @Query("distance") distance: Float? = null,   //max distance for filter
        @Query("sort") sortField: String? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("limit") limit: Int? = 100,
        @Query("page") page: Int? = null
    ): Response<VendorResponse>

    /**
     * Uses a fixed path with no arguments and decodes into EventsResponseModel.
     */
    @GET("vendor/v1/event/external/public/all")
    suspend fun getAllEvents(): Response<EventsResponseModel>

    /**
     * page and limit are non-null Ints, so both are always sent, and limit falls back to 30. With
     * paging by limit, page 1 then page 2 would cover results 1–30 and 31–60. districtId has no
     * default, so callers must pass it even when it is null.
     */
    @GET("vendor/{vendorApiEndpoint}/public/search/cuisines")
    suspend fun searchCuisines(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("page") page: Int,
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
        @Query("q") query: String? = null,
        @Query("district_id") districtId: Int?,
        @Query("cuisine_id") cuisineId: Int? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("vendor_type") vendorType: String? = null,
        @Query("sort") sortField: String? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("limit") limit: Int = 30,
    ): Response<VendorSearchResponseModel>


    /**
     * Takes the same parameters as searchCuisines but targets the /search/items route and decodes
     * into ItemSearchResponseModel.
     */
    @GET("vendor/{vendorApiEndpoint}/public/search/items")
    suspend fun searchItems(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("page") page: Int,
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
        @Query("q") query: String? = null,
        @Query("district_id") districtId: Int?,
        @Query("cuisine_id") cuisineId: Int? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("vendor_type") vendorType: String? = null,
        @Query("sort") sortField: String? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("limit") limit: Int = 30,
    ): Response<ItemSearchResponseModel>


    /**
     * Takes the same parameters again on /search/vendors and decodes into
     * VendorSearchResponseModel, like searchCuisines, so vendor and cuisine results share one
     * model.
     */
    @GET("vendor/{vendorApiEndpoint}/public/search/vendors")
    suspend fun searchVendors(
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("page") page: Int,
        @Query("country_id") countryId: Int,
        @Query("city_id") cityId: Int,
        @Query("q") query: String? = null,
        @Query("district_id") districtId: Int?,
        @Query("cuisine_id") cuisineId: Int? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("vendor_type") vendorType: String? = null,
        @Query("sort") sortField: String? = null,
        @Query("sort_by") sortBy: String? = null,
        @Query("limit") limit: Int = 30,
    ): Response<VendorSearchResponseModel>

}
