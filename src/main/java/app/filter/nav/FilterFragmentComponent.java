/*
 * Hilt entry point in the fragment component whose single method fills the injected members of a
 * FilterFragment instance, the class named by OriginatingElement.
 */
package app.filter.nav;

import com.tordebex.customer.ui.main.dashboard.FilterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
topLevelClass = FilterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FilterFragmentComponent {
   // DashboardFragmentHiltBase calls this to fill FilterFragment's injected members.
   void injectFilterFragment(FilterFragment fragment);
}
