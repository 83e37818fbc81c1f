/*
 * Hilt entry point, installed in the fragment component, through which a
 * ReservationPaymentFragment receives its injected members.
 */
package app.reservation.payment;

import com.tordebex.customer.ui.main.reservation.payment.ReservationPaymentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationPaymentFragment.class
)
public interface ReservationPaymentEntryPoint {
  /**
   * Fills the given fragment's injected fields from the fragment component that implements this
   * interface.
   */
  void injectReservationPayment(ReservationPaymentFragment reservationPaymentFragment);
}
