/*
 * Maps the restaurant review tab layout, rooted in a NestedScrollView, to typed fields. inflate
 * builds R.layout.tab_reservation_restaurant_review and delegates to bind. bind checks seven child
 * ids in order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class RestaurantReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final ConstraintLayout layoutNoConstraint;

  @NonNull
  public final ConstraintLayout profileImage;

  @NonNull
  public final RecyclerView rvRestaurantReview;

  @NonNull
  public final TextView tvBasedOnReview;

  @NonNull
  public final TextView tvRatingValue;

  /**
   * Kept as a plain View, so any view class carrying this id satisfies bind; no narrower type is
   * assumed.
   */
  @NonNull
  public final View viewBorderReview;

  private RestaurantReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull ConstraintLayout layoutNoConstraint,
      @NonNull ConstraintLayout profileImage, @NonNull RecyclerView rvRestaurantReview,
      @NonNull TextView tvBasedOnReview, @NonNull TextView tvRatingValue,
      @NonNull View viewBorderReview) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.layoutNoConstraint = layoutNoConstraint;
    this.profileImage = profileImage;
    this.rvRestaurantReview = rvRestaurantReview;
    this.tvBasedOnReview = tvBasedOnReview;
    this.tvRatingValue = tvRatingValue;
    this.viewBorderReview = viewBorderReview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent because parent.addView is called on it
   * directly; with false the root is returned detached.
   */
  @NonNull
  public static RestaurantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view itself while parent still supplies
    // layout params; attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.tab_reservation_restaurant_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, so when several ids are missing only the earliest is reported;
   * for example, profile_image is reported before tv_rating_value.
   */
  @NonNull
  public static RestaurantReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.constraint_bg;
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.layout_no_constraint;
      ConstraintLayout layoutNoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConstraint == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ConstraintLayout profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_restaurant_review;
      RecyclerView rvRestaurantReview = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurantReview == null) {
        break missingId;
      }

      id = R.id.tv_based_on_review;
      TextView tvBasedOnReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBasedOnReview == null) {
        break missingId;
      }

      id = R.id.tv_rating_value;
      TextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      id = R.id.view_border_review;
      View viewBorderReview = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderReview == null) {
        break missingId;
      }

      // The root cast happens after the searches, so a root that is not a NestedScrollView but
      // holds every child still fails here with ClassCastException.
      return new RestaurantReviewBinding((NestedScrollView) rootView, constraintBg,
          layoutNoConstraint, profileImage, rvRestaurantReview, tvBasedOnReview, tvRatingValue,
          viewBorderReview);
    }
    // The id left in the variable is the one whose lookup returned null; it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
