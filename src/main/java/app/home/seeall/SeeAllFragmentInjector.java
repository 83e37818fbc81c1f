/*
 * Hilt entry point installed in the fragment component; the component implements it, so inject on
 * a SeeAllFragment populates its injected members.
 */
package app.home.seeall;

import com.tordebex.customer.ui.main.home.see_all_section.SeeAllFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SeeAllFragment.class)
public interface SeeAllFragmentInjector {
  void inject(SeeAllFragment seeAllFragment);
}
