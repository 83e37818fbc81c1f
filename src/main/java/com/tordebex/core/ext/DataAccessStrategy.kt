/*
 * Wraps a suspending network call in a LiveData that runs it on the IO dispatcher. It emits a
 * loading state first, then a success or error Resource rebuilt from the call's result.
 */
package com.tordebex.core.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/**
 * A public function that lets you create a new Resource data when you perform network operation from calling args
 */
fun <A> performNetworkOperation(networkCall: suspend () -> Resource<A>): LiveData<Resource<A>> =
    liveData(Dispatchers.IO) {
        // The builder emits in order, so observers see loading before the call starts.
        emit(Resource.loading())

        val responseStatus = networkCall.invoke()

        // Any status other than the three handled here leaves loading as the last value emitted.
        if (responseStatus.status == Resource.Status.SUCCESS) {
            emit(Resource.success(responseStatus.data!!))
        } else if (responseStatus.status == Resource.Status.ERROR) {
            emit(
                Resource.error(
                    responseStatus.message!!,
                    responseStatus.data,
                    responseStatus.statusCode,
                    responseStatus.errorBody,
                    responseStatus.errorHashMap
                )
            )
        } else if (responseStatus.status == Resource.Status.NO_INTERNET) {
            // A missing connection is reported as an ordinary error, and the error map is left
            // out.
            emit(
                Resource.error(
                    message = responseStatus.message!!,
                    data = responseStatus.data,
                    statusCode = responseStatus.statusCode,
                    errorBody = responseStatus.errorBody
                )
            )
        }
    }
