/*
 * Hilt entry point in the fragment component, used by HiltFragmentBase.inject to fill a
 * SearchedItemsFragment's injected members.
 */
package app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchedItemsFragment.class)
public interface HiltFragmentClientInjector {
  void inject(SearchedItemsFragment searchedItemsFragment);
}
