/*
 * Hilt entry point installed in the fragment component. Its single method lets the generated
 * component inject PaymentFragment's members.
 */
package payment.hilt;

import com.tordebex.customer.ui.main.order.payment.PaymentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = PaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentFragmentComponent {
   void injectPaymentFragment(PaymentFragment fragment);
}
