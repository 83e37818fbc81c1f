/*
 * Hilt entry point in the fragment component; the component implements it, so calling inject with
 * a TableBookingDetailFragment fills that fragment's injected members.
 */
package app.booking;

import com.tordebex.customer.ui.main.bookTable.TableBookingDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TableBookingDetailFragment.class)
public interface TableBookingDetailFragmentInjector {
  void inject(TableBookingDetailFragment tableBookingDetailFragment);
}
