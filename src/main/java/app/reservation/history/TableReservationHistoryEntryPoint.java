/*
 * Hilt entry point, installed in the fragment component, through which a
 * TableReservationHistoryFragment receives its injected members.
 */
package app.reservation.history;

import com.tordebex.customer.ui.main.bookTable.history.TableReservationHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TableReservationHistoryFragment.class
)
public interface TableReservationHistoryEntryPoint {
  /**
   * Fills the given fragment's injected fields from the fragment component that implements this
   * interface.
   */
  void injectReservationHistory(TableReservationHistoryFragment tableReservationHistoryFragment);
}
