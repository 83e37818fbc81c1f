/*
 * Hilt entry point in the fragment component that lets HiltBookingFragment inject a
 * BookTableBottomSheet.
 */
package app.ui.booking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = BookTableBottomSheet.class
)
@GeneratedEntryPoint
public interface BookingFragmentEntryPoint {
    // Called once per fragment, from injectFragment after the first attach.
    void injectBookingFragment(BookTableBottomSheet fragment);
}
