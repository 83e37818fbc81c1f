/*
 * Gives typed access to the fragment_post_user_review layout: a LinearLayout root, its text
 * inputs, rating bar, button and containers, plus a ToolbarBinding for the included toolbar.
 * inflate builds the tree and calls bind. bind checks each id in order, hands the toolbar subtree
 * to ToolbarBinding.bind and passes the results to the private constructor. The first missing view
 * stops bind with a NullPointerException that names that id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordebex.customer.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class PostUserReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final MaterialButton btnPostReview;

  @NonNull
  public final EditText etReviewDriver;

  @NonNull
  public final EditText etReviewPlatform;

  @NonNull
  public final EditText etUserReviewComment;

  /**
   * The same object as rootView, so llRoot and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nscReview;

  @NonNull
  public final ScaleRatingBar rbRestaurantRating;

  /**
   * This holds a nested binding, not a view; the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvDriverReview;

  @NonNull
  public final TextView tvOrderExperienceMessage;

  /**
   * Private, so only bind creates instances. The three EditText arguments match by position, so
   * their order must agree with the call in bind.
   */
  private PostUserReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull MaterialButton btnPostReview,
      @NonNull EditText etReviewDriver, @NonNull EditText etReviewPlatform,
      @NonNull EditText etUserReviewComment, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView nscReview, @NonNull ScaleRatingBar rbRestaurantRating,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout toolbarConstraint,
      @NonNull TextView tvDriverReview, @NonNull TextView tvOrderExperienceMessage) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnPostReview = btnPostReview;
    this.etReviewDriver = etReviewDriver;
    this.etReviewPlatform = etReviewPlatform;
    this.etUserReviewComment = etUserReviewComment;
    this.llRoot = llRoot;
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
  public static PostUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout params, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_post_user_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostUserReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_post_review;
      MaterialButton btnPostReview = ViewBindings.findChildViewById(rootView, id);
      if (btnPostReview == null) {
        break missingId;
      }

      id = R.id.et_review_driver;
      EditText etReviewDriver = ViewBindings.findChildViewById(rootView, id);
      if (etReviewDriver == null) {
        break missingId;
      }

      id = R.id.et_review_tordebex;
      EditText etReviewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (etReviewPlatform == null) {
        break missingId;
      }

      id = R.id.et_user_review_comment;
      EditText etUserReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (etUserReviewComment == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated, because the root itself is used. A root that
      // is not a LinearLayout fails on this line with a ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nsc_review;
      NestedScrollView nscReview = ViewBindings.findChildViewById(rootView, id);
      if (nscReview == null) {
        break missingId;
      }

      id = R.id.rb_restaurant_rating;
      ScaleRatingBar rbRestaurantRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRestaurantRating == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.toolbar;
      // Only the include's root is checked here, as a plain View. Its id comes from the fully
      // qualified R class, not the imported one.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so any exception it throws comes
      // before later missing views are detected.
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

      return new PostUserReviewBinding((LinearLayout) rootView, bottomContainer, btnPostReview,
          etReviewDriver, etReviewPlatform, etUserReviewComment, llRoot, nscReview,
          rbRestaurantRating, binding_toolbar, toolbarConstraint, tvDriverReview,
          tvOrderExperienceMessage);
    }
    // getResourceName returns a "package:id/name" string. For example, if nsc_review were the
    // first missing view, the message would end in "id/nsc_review".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
