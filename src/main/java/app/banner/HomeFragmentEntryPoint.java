/*
 * Hilt entry point installed in the fragment component. Casting that component to this type lets
 * HomeFragment's members be injected.
 */
package app.banner;

import com.tordebex.customer.ui.main.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragmentEntryPoint {
  void injectHomeFragment(HomeFragment fragment);
}
