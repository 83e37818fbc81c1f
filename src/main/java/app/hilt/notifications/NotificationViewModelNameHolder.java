/*
 * Returns NotificationViewModel's fully qualified class name as a constant.
 */
package app.hilt.notifications;

public abstract class NotificationViewModelNameHolder {
  public static String getViewModelName() {
    return "com.tordebex.customer.ui.main.notifications.NotificationViewModel";
  }
}
