/*
 * Hilt entry point for the fragment component; the component implements it, so calling inject with
 * a SearchFragment fills its injected members.
 */
package app.fragment;

import com.tordebex.customer.ui.main.search.SearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchFragment.class)
public interface SearchFragmentInjector {
  void inject(SearchFragment searchFragment);
}
