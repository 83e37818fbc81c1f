/*
 * Hilt entry point in the fragment component with one member-injection method, which fills a
 * CartFragment's injected fields from the fragment-scoped component when called.
 */
package app.session;

import com.tordebex.customer.ui.main.cart.CartFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CartFragment.class
)
public interface CartFragmentInjector {
  void injectCartFragment(CartFragment cartFragment);
}
