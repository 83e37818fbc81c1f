/*
 * Holds an Int id, title and imageUrl; isReservation defaults to false and the nullable vendorType
 * to "restaurant".
 */
package com.tordebex.core.data.model.home

data class DashboardModel(
    var id: Int,
    var title: Int,
    var imageUrl: Int,
    var isReservation: Boolean = false,
    var vendorType: String? = "restaurant"
)
