/*
 * Hilt entry point in the fragment component whose one method injects a CartUpdateDialog.
 * HiltInjectableFragment.injectOnce casts its component to this interface and calls it.
 */
package app.session;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CartUpdateDialog.class
)
public interface BaseCartFragmentInjector {
  void injectBaseCartFragment(CartUpdateDialog baseCartFragment);
}
