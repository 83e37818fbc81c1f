/*
 * When an autocomplete prediction is picked, the handler asks the Places client for that place's
 * ID, name and coordinates, and passes the coordinates and name to the fragment to resolve an
 * address. The search field and list update at once, before the fetch returns, and a failed fetch
 * is only logged.
 */
package com.tordebex.customer.ui.main.address.delivery

import android.view.View
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import timber.log.Timber

/**
 * Fetches the details of the chosen place and shows its location.
 */
internal class AutocompleteSelectionHandler(
    private val client: PlacesClient,
    private val fragment: DeliveryAddressFragment
) : Function1<AutocompletePrediction, Unit> {
    override fun invoke(prediction: AutocompletePrediction): Unit {
        val placeFields = listOf<Place.Field>(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.builder(prediction.getPlaceId(), placeFields).build()
        // The fetch is asynchronous, so the lines after this run before either listener fires.
        client.fetchPlace(request)
            .addOnSuccessListener { response -> onPlaceFetched(response) }
            .addOnFailureListener { exception -> onPlaceFetchFailed(exception) }
        // Passing null gives the plain primary text, with no style spans on the matched
        // characters.
        fragment.binding.searchQueryInput.setText(prediction.getPrimaryText(null).toString())
        fragment.binding.locationsList.setVisibility(View.GONE)
        return
    }

    private fun onPlaceFetched(response: FetchPlaceResponse): Unit {
        val place = response.place
        fragment.fetchLocationAddress(place.getLatLng(), place.getName())
    }

    private fun onPlaceFetchFailed(exception: Exception): Unit {
        // Only an ApiException carries a status code, so other exceptions are not logged.
        if (exception is ApiException) {
            Timber.tag("error").d("value= " + exception.statusCode)
        }
    }
}
