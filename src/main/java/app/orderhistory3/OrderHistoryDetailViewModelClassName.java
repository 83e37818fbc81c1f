/*
 * Supplies the fully qualified OrderHistoryDetailViewModel class name as a single constant string.
 */
package app.orderhistory3;

public abstract class OrderHistoryDetailViewModelClassName {
  public static String getViewModelClassName() {
    return "com.tordebex.customer.ui.main.order_history.orderHistoryDetail.OrderHistoryDetailViewModel";
  }
}
