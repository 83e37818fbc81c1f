/*
 * Declares a Hilt entry point, installed in the fragment component, through which the generated
 * component injects the members of a CheckoutFragmentV2.
 */
package app.checkout.directions;

import com.tordebex.customer.ui.main.checkout.CheckoutFragmentV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckoutFragmentV2.class
)
public interface CheckoutFragmentEntryPoint {
  void injectCheckoutFragment(CheckoutFragmentV2 checkoutFragmentV2);
}
