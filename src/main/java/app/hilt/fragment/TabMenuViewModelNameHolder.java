/*
 * Returns TabMenuViewModel's fully qualified class name as a constant.
 */
package app.hilt.fragment;

public abstract class TabMenuViewModelNameHolder {
  public static String getViewModelName() {
    return "com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.menu.TabMenuViewModel";
  }
}
