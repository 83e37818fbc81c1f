/*
 * Gives the fully qualified class name of the order tracking view model.
 */
package app.order.track;

public abstract class OrderTrackViewModelName {
	public static String getClassName() {
		return "com.tordebex.customer.ui.main.order_history.orderTrack.OrderTrackViewModel";
	}
}
