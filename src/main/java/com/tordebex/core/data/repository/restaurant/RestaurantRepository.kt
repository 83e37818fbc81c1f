/*
 * Fetches restaurant details through RestaurantInterface in two forms, a full one and an essential
 * one. Both methods take the same inputs and pass them on by name. Each wraps its call in
 * getResult from BaseDataSource inside performNetworkOperation and returns that result.
 */
package com.tordebex.core.data.repository.restaurant

import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.restaurant.RestaurantInterface
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class RestaurantRepository @Inject constructor(private val restaurantInterface: RestaurantInterface) : BaseDataSource() {


    /**
     * The language, version and token parameters default to null, so a caller can pass only
     * restaurantId. Any nulls go to the interface as they are and are not filled in here.
     */
    fun getRestaurantDetail(
        restaurantId: Int,
        language: String? = null,
        version: String? = null,
        token: String? = null,
    ) =
        performNetworkOperation {
            getResult {
                restaurantInterface.getRestaurantDetail(
                    restaurantId = restaurantId,
                    language = language,
                    version = version,
                    token = token
                )
            }
        }

    /**
     * Uses the same inputs and wrapping as getRestaurantDetail and calls only a different
     * interface endpoint.
     */
    fun getRestaurantDetailEssential(
        restaurantId: Int,
        language: String? = null,
        version: String? = null,
        token: String? = null,
    ) =
        performNetworkOperation {
            getResult {
                restaurantInterface.getRestaurantDetailEssential(
                    restaurantId = restaurantId,
                    language = language,
                    version = version,
                    token = token
                )
            }
        }
}
