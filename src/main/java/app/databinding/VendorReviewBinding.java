/*
 * Connects the vendor review screen layout to ten typed fields: the back and star icons, a ratings
 * list, a pagination progress bar, several text views and two layout containers. inflate builds
 * the tree and passes its root to bind. bind searches for each id in a fixed order and returns a
 * fully filled object only when all ten are found. The first absent id ends the search and is
 * reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class VendorReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStar;

  /**
   * Typed as a ConstraintLayout, so bind needs the view with this id to be that class for the
   * assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout labeled;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvRatings;

  /**
   * Here the toolbar area is held as a plain ConstraintLayout, unlike the nested ToolbarBinding in
   * ReservationHistoryBinding, so its children are not bound through this object.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalRating;

  private VendorReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStar, @NonNull ConstraintLayout labeled,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rvRatings,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvDescription,
      @NonNull TextView tvNotFound, @NonNull TextView tvRating, @NonNull TextView tvTotalRating) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStar = ivStar;
    this.labeled = labeled;
    this.paginationProgressBar = paginationProgressBar;
    this.rvRatings = rvRatings;
    this.toolbarConstraint = toolbarConstraint;
    this.tvDescription = tvDescription;
    this.tvNotFound = tvNotFound;
    this.tvRating = tvRating;
    this.tvTotalRating = tvTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vendor_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before every search, so a break exits with id set to the first view that
    // could not be found, and later checks are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, but it is searched for under the
      // same rootView.
      id = com.tordebex.core.R.id.labeled;
      ConstraintLayout labeled = ViewBindings.findChildViewById(rootView, id);
      if (labeled == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_ratings;
      RecyclerView rvRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvRatings == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      // Declared as ConstraintLayout, so the view found for toolbar_constraint must be of that
      // class; it is not wrapped in a nested binding.
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_totalRating;
      TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws a ClassCastException
      // rather than the missing-view exception.
      return new VendorReviewBinding((ConstraintLayout) rootView, ivBack, ivStar, labeled,
          paginationProgressBar, rvRatings, toolbarConstraint, tvDescription, tvNotFound, tvRating,
          tvTotalRating);
    }
    // For example, an absent tv_not_found after the first seven lookups succeed leaves id at
    // R.id.tv_not_found, and the message ends with ":id/tv_not_found".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
