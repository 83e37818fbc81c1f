/*
 * Declares the injection method that the fragment component exposes for CartDetailFragment, tied
 * to that class by the originating-element annotation.
 */
package app.hilt.cartdetail;

import com.tordebex.customer.ui.main.cart.cartDetail.CartDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface CartDetailFragmentEntryPoint {
  void inject(CartDetailFragment fragment);
}
