/*
 * Hilt entry point in the fragment component, which implements it so that a FragmentForYou
 * instance has its injected members filled by injectFragmentForYou.
 */
package app.analytics;

import com.tordebex.customer.ui.main.foryou.FragmentForYou;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentForYou.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentForYouEntryPoint {
  void injectFragmentForYou(FragmentForYou fragmentForYou);
}
