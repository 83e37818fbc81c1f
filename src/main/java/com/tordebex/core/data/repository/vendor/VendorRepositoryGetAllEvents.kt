/*
 * Fetches all events; the call takes no arguments, not even VendorApi.endPoint.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.event.EventsResponseModel
import retrofit2.Response

suspend fun VendorRepository.getAllEventsRequest(): Response<EventsResponseModel> {
    return vendorInterface.getAllEvents(

    )
}
