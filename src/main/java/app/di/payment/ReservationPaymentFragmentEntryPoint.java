/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the fields of
 * the reservation payment fragment.
 */
package app.di.payment;

import com.tordebex.customer.ui.main.bookTable.payment.ReservationPaymentFragmentNew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReservationPaymentFragmentNew.class
)
@GeneratedEntryPoint
public interface ReservationPaymentFragmentEntryPoint {
  /**
   * The parameter type is ReservationPaymentFragmentNew, even though the method name has no "New"
   * in it.
   */
  void injectReservationPaymentFragment(ReservationPaymentFragmentNew reservationPaymentFragment);
}
