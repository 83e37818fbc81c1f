/*
 * Returns one constant fully qualified view model class name, never null.
 */
package maintenance;

public abstract class ServerMaintenanceViewModelName {
 public static String viewModelName() {
    return "com.tordebex.customer.ui.main.server_maintenance.ServerMaintenanceViewModel";
  }
}
