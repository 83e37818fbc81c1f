/*
 * Hilt entry point installed in the fragment component; Hilt uses its single method to inject
 * dependencies into ReviewFragment.
 */
package app.order.adapter;

import com.tordebex.customer.ui.main.order.review.ReviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewEntryPoint {
  void injectReviewFragment(ReviewFragment reviewFragment);
}
