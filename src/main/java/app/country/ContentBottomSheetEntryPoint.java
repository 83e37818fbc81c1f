/*
 * Fragment-component entry point that HiltBottomSheetBase.injectDependencies uses to inject a
 * ChooseCountryFragment2.
 */
package app.country;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseCountryFragment2.class
)
public interface ContentBottomSheetEntryPoint {
  /**
   * The bottom sheet passes itself here once, on its first attach.
   */
  void injectChooseCountryFragment2(ChooseCountryFragment2 chooseCountryFragment2);
}
