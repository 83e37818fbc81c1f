/*
 * Hilt entry point for the fragment component, used by HiltFragmentBaseAlt.inject to fill a
 * RestaurantSearchFragment's injected members.
 */
package app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RestaurantSearchFragment.class)
public interface HiltFragmentAltClientInjector {
  void inject(RestaurantSearchFragment restaurantSearchFragment);
}
