/*
 * Hilt entry point in the fragment component; the component implements it, and passing a
 * BookedTableDetailFragment to inject fills that fragment's injected members.
 */
package app.booking;

import com.tordebex.customer.ui.main.bookTable.BookedTableDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BookedTableDetailFragment.class)
public interface BookedTableDetailFragmentInjector {
  void inject(BookedTableDetailFragment bookedTableDetailFragment);
}
