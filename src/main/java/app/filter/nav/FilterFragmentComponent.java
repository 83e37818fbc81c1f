package app.filter.nav;

import com.tordebex.customer.ui.main.dashboard.FilterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so each FilterFragment instance has its fields injected
 * through this method.
 */
@OriginatingElement(
    topLevelClass = FilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterFragmentComponent {
  void injectFilterFragment(FilterFragment filterFragment);
}
