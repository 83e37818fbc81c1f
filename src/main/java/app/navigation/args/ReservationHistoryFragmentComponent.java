/*
 * Hilt entry point installed in the fragment component. Its single method lets the generated
 * component fill the injected members of ReservationHistoryFragment.
 */
package app.navigation.args;

import com.tordebex.customer.ui.main.reservation_history.ReservationHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = ReservationHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReservationHistoryFragmentComponent {
   void injectReservationHistoryFragment(ReservationHistoryFragment fragment);
}
