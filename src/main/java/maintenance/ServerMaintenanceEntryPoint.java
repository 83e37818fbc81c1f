/*
 * Hilt entry point, installed in the fragment component, through which a ServerMaintenanceFragment
 * receives its injected members.
 */
package maintenance;

import com.tordebex.customer.ui.main.server_maintenance.ServerMaintenanceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ServerMaintenanceFragment.class
)
public interface ServerMaintenanceEntryPoint {
  /**
   * Fills the given fragment's injected fields from the fragment component that implements this
   * interface.
   */
  void injectServerMaintenance(ServerMaintenanceFragment serverMaintenanceFragment);
}
