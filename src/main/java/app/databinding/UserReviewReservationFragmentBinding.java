/*
 * Binds the reservation review screen: a post button, two text inputs, a scroll view, a rating
 * bar, a nested toolbar binding, a toolbar container and two labels. Its root is a LinearLayout,
 * so getRoot and the cast in bind use that type. inflate creates the tree and passes it to bind,
 * which checks each child in order and throws at the first absent one. The toolbar is the one
 * child held as a binding rather than a view, built by passing the found view to
 * ToolbarBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.core.utils.RatingBarSvg;
import com.tordebex.customer.R;

public final class UserReviewReservationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPostReview;

  @NonNull
  public final EditText etReviewApp;

  @NonNull
  public final EditText etReviewReservation;

  /**
   * Same object as rootView; bind fills it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView nscReview;

  @NonNull
  public final RatingBarSvg rbRestaurantRating;

  /**
   * Typed as ToolbarBinding rather than View, so callers go through this binding to reach the
   * toolbar's contents.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvDriverReview;

  @NonNull
  public final TextView tvOrderExperienceMessage;

  private UserReviewReservationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPostReview, @NonNull EditText etReviewApp,
      @NonNull EditText etReviewReservation, @NonNull LinearLayout rootLayout,
      @NonNull NestedScrollView nscReview, @NonNull RatingBarSvg rbRestaurantRating,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout toolbarConstraint,
      @NonNull TextView tvDriverReview, @NonNull TextView tvOrderExperienceMessage) {
    this.rootView = rootView;
    this.btnPostReview = btnPostReview;
    this.etReviewApp = etReviewApp;
    this.etReviewReservation = etReviewReservation;
    this.rootLayout = rootLayout;
    this.nscReview = nscReview;
    this.rbRestaurantRating = rbRestaurantRating;
    this.toolbar = toolbar;
    this.toolbarConstraint = toolbarConstraint;
    this.tvDriverReview = tvDriverReview;
    this.tvOrderExperienceMessage = tvOrderExperienceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root, which bind needs as a LinearLayout,
    // while the parent still sizes its layout params.
    View root = inflater.inflate(R.layout.fragment_user_review_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewReservationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_post_review;
      MaterialButton btnPostReview = ViewBindings.findChildViewById(rootView, id);
      if (btnPostReview == null) {
        break missingId;
      }

      id = R.id.et_review_tordebex;
      EditText etReviewApp = ViewBindings.findChildViewById(rootView, id);
      if (etReviewApp == null) {
        break missingId;
      }

      id = R.id.et_review_reservation;
      EditText etReviewReservation = ViewBindings.findChildViewById(rootView, id);
      if (etReviewReservation == null) {
        break missingId;
      }

      // A cast, not findChildViewById, since that lookup only searches descendants; a
      // non-LinearLayout root throws ClassCastException here rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.nsc_review;
      NestedScrollView nscReview = ViewBindings.findChildViewById(rootView, id);
      if (nscReview == null) {
        break missingId;
      }

      id = R.id.rb_restaurant_rating;
      RatingBarSvg rbRestaurantRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRestaurantRating == null) {
        break missingId;
      }

      // This ID is taken from another package's R class, unlike the other lookups here.
      id = com.tordebex.core.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the toolbar is found and before toolbar_constraint is
      // checked, so anything it throws surfaces ahead of later missing-view errors.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_driver_review;
      TextView tvDriverReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReview == null) {
        break missingId;
      }

      id = R.id.tv_orderExperienceMessage;
      TextView tvOrderExperienceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExperienceMessage == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rootLayout, so both fields name one
      // object.
      return new UserReviewReservationFragmentBinding((LinearLayout) rootView, btnPostReview,
          etReviewApp, etReviewReservation, rootLayout, nscReview, rbRestaurantRating,
          binding_toolbar, toolbarConstraint, tvDriverReview, tvOrderExperienceMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
