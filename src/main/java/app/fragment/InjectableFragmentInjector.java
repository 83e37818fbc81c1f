/*
 * Hilt entry point for the fragment component; the component implements it, so inject fills a
 * SearchFragment2's injected members.
 */
package app.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchFragment2.class)
public interface InjectableFragmentInjector {
  void inject(SearchFragment2 searchFragment2);
}
