/*
 * Holds typed references to the views of the reservation detail layout so callers can reach each
 * one without repeated id lookups. A caller either calls inflate, which builds
 * R.layout.fragment_reservation_detail and passes its root to bind, or calls bind directly on a
 * view tree that already exists. bind resolves every required child in a fixed order. It either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. Once built, the object exposes only final fields and the root, so the same view
 * instances stay reachable for as long as the caller keeps the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tordebex.core.utils.RatingBarSvg;
import com.tordebex.customer.R;

/**
 * Bundle of view references whose fields are all final and set once in the private constructor, so
 * the only way to get an instance is through inflate or bind. It meets the ViewBinding contract by
 * returning the top-level CoordinatorLayout from getRoot.
 */
public final class ReservationDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, private and reachable only through getRoot; it has the narrower
   * CoordinatorLayout type because bind casts the root it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView btnSeeAllReviews;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final ConstraintLayout constraintRatingView;

  @NonNull
  public final ConstraintLayout constraintStar;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout and is not drawn, but bind still
   * requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView headerMenu;

  @NonNull
  public final TextView headerRatePlace;

  @NonNull
  public final TextView headerRating;

  @NonNull
  public final TextView headerTiming;

  @NonNull
  public final ImageView iv360View;

  @NonNull
  public final ImageView ivAvatarReview;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMenu;

  /**
   * ivStar1 through ivStar5 are five separate fields backed by the ids iv_star_1 to iv_star_5;
   * each is looked up and checked on its own, so dropping any one of those ids from the layout
   * fails the whole bind.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutTiming;

  /**
   * bind only requires this container to exist; it neither reads nor checks the children inside
   * it.
   */
  @NonNull
  public final LinearLayout llReviewSample;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentConstraint;

  /**
   * The five rating bar fields are typed as plain View, so bind accepts any view class under these
   * ids, and a caller that needs a specific subtype must cast it.
   */
  @NonNull
  public final View ratingBar1;

  @NonNull
  public final View ratingBar2;

  @NonNull
  public final View ratingBar3;

  @NonNull
  public final View ratingBar4;

  @NonNull
  public final View ratingBar5;

  /**
   * The view found under rb_restaurant_rating must be a RatingBarSvg or a subclass, otherwise the
   * typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final RatingBarSvg rbRestaurantRating;

  /**
   * Typed as plain View like the ratingBar fields, so the lookup for each numbered tint view only
   * fails when its id is absent.
   */
  @NonNull
  public final View tintRatingBar1;

  @NonNull
  public final View tintRatingBar2;

  @NonNull
  public final View tintRatingBar3;

  @NonNull
  public final View tintRatingBar4;

  @NonNull
  public final View tintRatingBar5;

  @NonNull
  public final TextView tvDescReview;

  @NonNull
  public final TextView tvRating1;

  @NonNull
  public final TextView tvRating2;

  @NonNull
  public final TextView tvRating3;

  @NonNull
  public final TextView tvRating4;

  @NonNull
  public final TextView tvRating5;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantCuisine;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvReviewerName;

  @NonNull
  public final TextView tvStarRating;

  /**
   * Unnumbered field, separate from tvTotalRating1 through tvTotalRating5; it maps to
   * tv_total_rating while the others map to tv_total_rating_1 to tv_total_rating_5.
   */
  @NonNull
  public final TextView tvTotalRating;

  @NonNull
  public final TextView tvTotalRating1;

  @NonNull
  public final TextView tvTotalRating2;

  @NonNull
  public final TextView tvTotalRating3;

  @NonNull
  public final TextView tvTotalRating4;

  @NonNull
  public final TextView tvTotalRating5;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it; the binding only hands over the
   * reference.
   */
  @NonNull
  public final ViewPager2 vpGallery;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null. After rootView, the parameters follow the field names in alphabetical order. The
   * call in bind must list them in exactly that order, because many share a type and a swapped
   * pair would still compile.
   */
  private ReservationDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull View border,
      @NonNull TextView btnSeeAllReviews, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout childConstraint, @NonNull ConstraintLayout constraintRatingView,
      @NonNull ConstraintLayout constraintStar, @NonNull Guideline guideline26,
      @NonNull TextView headerInfo, @NonNull TextView headerMenu,
      @NonNull TextView headerRatePlace, @NonNull TextView headerRating,
      @NonNull TextView headerTiming, @NonNull ImageView iv360View,
      @NonNull ImageView ivAvatarReview, @NonNull ImageView ivCoverImage,
      @NonNull ImageView ivInfo, @NonNull ImageView ivMenu, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull ImageView ivTiming,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutTiming, @NonNull LinearLayout llReviewSample,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentConstraint, @NonNull View ratingBar1,
      @NonNull View ratingBar2, @NonNull View ratingBar3, @NonNull View ratingBar4,
      @NonNull View ratingBar5, @NonNull RatingBarSvg rbRestaurantRating,
      @NonNull View tintRatingBar1, @NonNull View tintRatingBar2, @NonNull View tintRatingBar3,
      @NonNull View tintRatingBar4, @NonNull View tintRatingBar5,
      @NonNull TextView tvDescReview, @NonNull TextView tvRating1, @NonNull TextView tvRating2,
      @NonNull TextView tvRating3, @NonNull TextView tvRating4, @NonNull TextView tvRating5,
      @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantCuisine,
      @NonNull TextView tvRestaurantName, @NonNull TextView tvReviewerName,
      @NonNull TextView tvStarRating, @NonNull TextView tvTotalRating,
      @NonNull TextView tvTotalRating1, @NonNull TextView tvTotalRating2,
      @NonNull TextView tvTotalRating3, @NonNull TextView tvTotalRating4,
      @NonNull TextView tvTotalRating5, @NonNull ViewPager2 vpGallery) {
    // One-to-one assignment only; no view is modified, given a listener or checked here, because
    // bind already verified every reference.
    this.rootView = rootView;
    this.border = border;
    this.btnSeeAllReviews = btnSeeAllReviews;
    this.btnSubmit = btnSubmit;
    this.childConstraint = childConstraint;
    this.constraintRatingView = constraintRatingView;
    this.constraintStar = constraintStar;
    this.guideline26 = guideline26;
    this.headerInfo = headerInfo;
    this.headerMenu = headerMenu;
    this.headerRatePlace = headerRatePlace;
    this.headerRating = headerRating;
    this.headerTiming = headerTiming;
    this.iv360View = iv360View;
    this.ivAvatarReview = ivAvatarReview;
    this.ivCoverImage = ivCoverImage;
    this.ivInfo = ivInfo;
    this.ivMenu = ivMenu;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTiming = ivTiming;
    this.layoutInfo = layoutInfo;
    this.layoutMenu = layoutMenu;
    this.layoutTiming = layoutTiming;
    this.llReviewSample = llReviewSample;
    this.nestedScrollView = nestedScrollView;
    this.parentConstraint = parentConstraint;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.rbRestaurantRating = rbRestaurantRating;
    this.tintRatingBar1 = tintRatingBar1;
    this.tintRatingBar2 = tintRatingBar2;
    this.tintRatingBar3 = tintRatingBar3;
    this.tintRatingBar4 = tintRatingBar4;
    this.tintRatingBar5 = tintRatingBar5;
    this.tvDescReview = tvDescReview;
    this.tvRating1 = tvRating1;
    this.tvRating2 = tvRating2;
    this.tvRating3 = tvRating3;
    this.tvRating4 = tvRating4;
    this.tvRating5 = tvRating5;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantCuisine = tvRestaurantCuisine;
    this.tvRestaurantName = tvRestaurantName;
    this.tvReviewerName = tvReviewerName;
    this.tvStarRating = tvStarRating;
    this.tvTotalRating = tvTotalRating;
    this.tvTotalRating1 = tvTotalRating1;
    this.tvTotalRating2 = tvTotalRating2;
    this.tvTotalRating3 = tvTotalRating3;
    this.tvTotalRating4 = tvTotalRating4;
    this.tvTotalRating5 = tvTotalRating5;
    this.vpGallery = vpGallery;
  }

  /**
   * Returns the same CoordinatorLayout on every call; every bound field was found by searching
   * under this view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_reservation_detail and binds it. parent may be null only when attachToParent
   * is false; with true and a null parent, the addView call throws a NullPointerException. For
   * example, inflate(inflater, container, false) returns a detached root that was still inflated
   * with layout parameters from container.
   */
  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the inflated root. With true it would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_reservation_detail, parent, false);
    // Adding the view by hand afterwards gives the same tree as attachToRoot true, while keeping
    // root as the value that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. rootView must be a CoordinatorLayout, or the cast
   * at the end throws a ClassCastException. Each step stores the id before looking it up and stops
   * at the first null, so exactly one id is reported even if several views are missing.
   */
  @NonNull
  public static ReservationDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A labelled block stands in for nested ifs: break missingId jumps past the return to the
    // error path, and at that point id still holds the value whose lookup failed.
    missingId: {
      // Lookup order decides which id is named when several are missing; with border and
      // btn_submit both absent, only border is reported because its check runs first.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_see_all_reviews;
      // The generic return type is taken from the variable, so any TextView subclass, a Button
      // included, passes here. A view of an unrelated class under this id throws a
      // ClassCastException at the assignment instead of yielding null.
      TextView btnSeeAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllReviews == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.constraint_rating_view;
      ConstraintLayout constraintRatingView = ViewBindings.findChildViewById(rootView, id);
      if (constraintRatingView == null) {
        break missingId;
      }

      id = R.id.constraint_star;
      ConstraintLayout constraintStar = ViewBindings.findChildViewById(rootView, id);
      if (constraintStar == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.header_menu;
      TextView headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.header_rate_place;
      TextView headerRatePlace = ViewBindings.findChildViewById(rootView, id);
      if (headerRatePlace == null) {
        break missingId;
      }

      id = R.id.header_rating;
      TextView headerRating = ViewBindings.findChildViewById(rootView, id);
      if (headerRating == null) {
        break missingId;
      }

      id = R.id.header_timing;
      TextView headerTiming = ViewBindings.findChildViewById(rootView, id);
      if (headerTiming == null) {
        break missingId;
      }

      id = R.id.iv_360View;
      ImageView iv360View = ViewBindings.findChildViewById(rootView, id);
      if (iv360View == null) {
        break missingId;
      }

      id = R.id.iv_avatar_review;
      ImageView ivAvatarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReview == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_timing;
      ImageView ivTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivTiming == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_timing;
      ConstraintLayout layoutTiming = ViewBindings.findChildViewById(rootView, id);
      if (layoutTiming == null) {
        break missingId;
      }

      id = R.id.ll_review_sample;
      LinearLayout llReviewSample = ViewBindings.findChildViewById(rootView, id);
      if (llReviewSample == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parent_constraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      // Plain View lookup: any class under rating_bar_1 is accepted, so this check can fail only
      // when the id is absent.
      id = R.id.rating_bar_1;
      View ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar_2;
      View ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.rating_bar_3;
      View ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.rating_bar_4;
      View ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }

      id = R.id.rating_bar_5;
      View ratingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar5 == null) {
        break missingId;
      }

      // The assignment casts to RatingBarSvg, so the layout must use that class or a subclass
      // under this id.
      id = R.id.rb_restaurant_rating;
      RatingBarSvg rbRestaurantRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRestaurantRating == null) {
        break missingId;
      }

      id = R.id.tint_rating_bar_1;
      View tintRatingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (tintRatingBar1 == null) {
        break missingId;
      }

      id = R.id.tint_rating_bar_2;
      View tintRatingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (tintRatingBar2 == null) {
        break missingId;
      }

      id = R.id.tint_rating_bar_3;
      View tintRatingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (tintRatingBar3 == null) {
        break missingId;
      }

      id = R.id.tint_rating_bar_4;
      View tintRatingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (tintRatingBar4 == null) {
        break missingId;
      }

      id = R.id.tint_rating_bar_5;
      View tintRatingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (tintRatingBar5 == null) {
        break missingId;
      }

      id = R.id.tv_desc_review;
      TextView tvDescReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReview == null) {
        break missingId;
      }

      id = R.id.tv_rating_1;
      TextView tvRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating1 == null) {
        break missingId;
      }

      id = R.id.tv_rating_2;
      TextView tvRating2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating2 == null) {
        break missingId;
      }

      id = R.id.tv_rating_3;
      TextView tvRating3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating3 == null) {
        break missingId;
      }

      id = R.id.tv_rating_4;
      TextView tvRating4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating4 == null) {
        break missingId;
      }

      id = R.id.tv_rating_5;
      TextView tvRating5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating5 == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_address;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_cuisine;
      TextView tvRestaurantCuisine = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCuisine == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_name;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tv_reviewer_name;
      TextView tvReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerName == null) {
        break missingId;
      }

      id = R.id.tv_star_rating;
      TextView tvStarRating = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRating == null) {
        break missingId;
      }

      id = R.id.tv_total_rating;
      TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = R.id.tv_total_rating_1;
      TextView tvTotalRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating1 == null) {
        break missingId;
      }

      id = R.id.tv_total_rating_2;
      TextView tvTotalRating2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating2 == null) {
        break missingId;
      }

      id = R.id.tv_total_rating_3;
      TextView tvTotalRating3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating3 == null) {
        break missingId;
      }

      id = R.id.tv_total_rating_4;
      TextView tvTotalRating4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating4 == null) {
        break missingId;
      }

      id = R.id.tv_total_rating_5;
      TextView tvTotalRating5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating5 == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup found its view.
      id = R.id.vp_gallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // The cast gives getRoot its CoordinatorLayout type. It is checked only here, after all
      // lookups, so a root of the wrong class that is also missing a child reports the missing
      // child rather than a ClassCastException.
      return new ReservationDetailBinding((CoordinatorLayout) rootView, border, btnSeeAllReviews,
          btnSubmit, childConstraint, constraintRatingView, constraintStar, guideline26,
          headerInfo, headerMenu, headerRatePlace, headerRating, headerTiming, iv360View,
          ivAvatarReview, ivCoverImage, ivInfo, ivMenu, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
          ivTiming, layoutInfo, layoutMenu, layoutTiming, llReviewSample, nestedScrollView,
          parentConstraint, ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5,
          rbRestaurantRating, tintRatingBar1, tintRatingBar2, tintRatingBar3, tintRatingBar4,
          tintRatingBar5, tvDescReview, tvRating1, tvRating2, tvRating3, tvRating4, tvRating5,
          tvRestaurantAddress, tvRestaurantCuisine, tvRestaurantName, tvReviewerName, tvStarRating,
          tvTotalRating, tvTotalRating1, tvTotalRating2, tvTotalRating3, tvTotalRating4,
          tvTotalRating5, vpGallery);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:id/entry, so a missing border view yields a message ending in id/border.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; the
    // message text is the only place the missing view is identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
