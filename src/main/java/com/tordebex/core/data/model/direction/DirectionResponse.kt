package com.tordebex.core.data.model.direction

import com.google.gson.annotations.SerializedName

/**
 * The routes answer of the maps directions web service; each route carries its encoded overview
 * polyline.
 */
data class DirectionResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("routes") val routes: List<Route>
) {
    data class Route(
        @SerializedName("overview_polyline") val overviewPolyline: OverviewPolyline
    )

    data class OverviewPolyline(
        @SerializedName("points") val points: String
    )
}
