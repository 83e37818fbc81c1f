/*
 * Returns the fully qualified name of the restaurant items detail view model class.
 */
package app.fragments.details;

public abstract class RestaurantItemsDetailViewModelName {
	public static String getClassName() {
		return "com.tordebex.customer.ui.main.restaurant_items_detail.RestaurantItemsDetailViewModel";
	}
}
