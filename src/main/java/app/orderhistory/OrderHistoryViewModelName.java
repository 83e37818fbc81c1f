package app.orderhistory;

/**
 * Holds the qualified class name of the order history view model.
 */
public abstract class OrderHistoryViewModelName {
  /**
   * A literal string, so it does not follow a rename or move of that class.
   */
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel";
  }
}
