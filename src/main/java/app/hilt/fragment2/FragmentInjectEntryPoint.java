/*
 * Fragment-component entry point that HiltBaseFragment casts its generated component to, so it can
 * inject OrderHistoryFragment2 when attached.
 */
package app.hilt.fragment2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marks OrderHistoryFragment2 as the class this interface is generated for.
 */
@OriginatingElement(
    topLevelClass = OrderHistoryFragment2.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentInjectEntryPoint {
  /**
   * Injects the members into the given fragment.
   */
  void injectFragment(OrderHistoryFragment2 fragment);
}
