/*
 * Hilt entry point installed in the fragment component. Its single method lets the generated
 * component inject the members of CancelReservationFragment.
 */
package app.navigation.args;

import com.tordebex.customer.ui.main.reservation_history.CancelReservationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = CancelReservationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CancelReservationFragmentComponent {
   void injectCancelReservationFragment(CancelReservationFragment fragment);
}
