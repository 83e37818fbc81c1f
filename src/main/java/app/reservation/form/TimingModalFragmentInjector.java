/*
 * Hilt entry point in the fragment component. HiltTimingModalFragment casts its component to this
 * type to inject a TimingModalFragment.
 */
package app.reservation.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimingModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimingModalFragmentInjector {
  void injectTimingModalFragment(TimingModalFragment fragment);
}
