/*
 * Holds the vendor details and menu categories that are turned into JSON and passed as the menu
 * fragment's arguments.
 */
package app.hilt.fragment

import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationFoodCategoryModel

data class FragmentTabMenuArgs(
    val vendorId: Int,
    val vendorType: String,
    val vendorName: String,
    val isRestaurantOpen: Boolean,
    val categories: List<ReservationFoodCategoryModel>,
)
