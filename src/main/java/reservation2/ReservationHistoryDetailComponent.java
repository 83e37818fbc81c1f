/*
 * Hilt entry point in FragmentComponent for ReservationHistoryDetailFragment: @OriginatingElement
 * ties it to that fragment class, and @GeneratedEntryPoint marks it as made by Hilt's processing,
 * so the fragment component implements its one injection method.
 */
package reservation2;

import com.tordebex.customer.ui.main.reservation_history.reservation_history_detail.ReservationHistoryDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = ReservationHistoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReservationHistoryDetailComponent {
   // Hilt_ReservationHistoryDetailFragment calls this to fill the fragment's injected members.
   void injectReservationHistoryDetailFragment(ReservationHistoryDetailFragment fragment);
}
