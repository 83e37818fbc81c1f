/*
 * Hilt entry point installed in the fragment component. Its inject method lets the component
 * supply the dependencies of a VendorReviewFragment instance.
 */
package app.reservation.vendor;

import com.tordebex.customer.ui.main.home.vendor.review.VendorReviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VendorReviewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface VendorReviewFragmentEntryPoint {
  void inject(VendorReviewFragment fragment);
}
