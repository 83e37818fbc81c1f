/*
 * Fetches direction data via ThirdPartyInterface.getDirection and returns it as LiveData of
 * Resource, using the same performNetworkOperation and getResult pairing inherited from
 * BaseDataSource.
 */
package com.tordebex.core.data.repository.third_party

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.direction.DirectionResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.third_party.ThirdPartyInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class ThirdPartyRepository @Inject constructor(
    private val thirdPartyInterface: ThirdPartyInterface
) : BaseDataSource() {

    fun getDirectionData(
        origin: String,
        destination: String,
        mode: String,
        key: String
    ): LiveData<Resource<DirectionResponse>> {
        return performNetworkOperation {
            getResult {
                // Named arguments bind each value by name, so their order here has no effect,
                // unlike the method signature; all four strings are passed on as given.
                thirdPartyInterface.getDirection(
                    destination = destination,
                    origin = origin,
                    key = key,
                    mode = mode
                )
            }
        }

    }

}
