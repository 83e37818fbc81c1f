/*
 * Hilt entry point in the fragment component, which implements it so that a FragmentItem instance
 * has its injected members filled by injectFragmentItem.
 */
package app.navargs.vendor;

import com.tordebex.customer.ui.main.restaurant_items.FragmentItem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentItem.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentItemEntryPoint {
  void injectFragmentItem(FragmentItem fragmentItem);
}
