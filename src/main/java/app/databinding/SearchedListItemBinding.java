/*
 * Binds item_searched_list, whose root must be a ConstraintLayout, to seventeen typed views:
 * mainLayout is the root itself and the other sixteen are descendants found by id. inflate builds
 * the tree and passes it to bind, which resolves the ids in a fixed order, casts the root for
 * mainLayout part-way through, and throws a NullPointerException naming the first id not found.
 * Three ids come from the other R class imported by full name; all are searched only beneath
 * rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Fields are final and filled once by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class SearchedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final CardView cvRestaurantLogo;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivRestaurantLogo;

  @NonNull
  public final ImageView ivStar;

  /**
   * Same object as getRoot(), obtained by casting rather than lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvCuisineList;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRestaurantStatusClose;

  @NonNull
  public final TextView tvRestaurantStatusOpen;

  /**
   * The three restaurant-status TextViews are separate views, each bound to its own id, not one
   * view with changing text.
   */
  @NonNull
  public final TextView tvRestaurantStatusOpeningSoon;

  @NonNull
  public final View viewBorder;

  /**
   * Stores the arguments without checks; bind calls it only after every lookup has returned a
   * view.
   */
  private SearchedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout childConstraint, @NonNull CardView cvRestaurantLogo,
      @NonNull ImageView dot, @NonNull FrameLayout flItem, @NonNull ImageView ivRestaurantLogo,
      @NonNull ImageView ivStar, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvCuisineList, @NonNull TextView tvDiscount,
      @NonNull TextView tvFreeDelivery, @NonNull TextView tvItemName, @NonNull TextView tvRating,
      @NonNull TextView tvRestaurantStatusClose, @NonNull TextView tvRestaurantStatusOpen,
      @NonNull TextView tvRestaurantStatusOpeningSoon, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.childConstraint = childConstraint;
    this.cvRestaurantLogo = cvRestaurantLogo;
    this.dot = dot;
    this.flItem = flItem;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.ivStar = ivStar;
    this.mainLayout = mainLayout;
    this.tvCuisineList = tvCuisineList;
    this.tvDiscount = tvDiscount;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvItemName = tvItemName;
    this.tvRating = tvRating;
    this.tvRestaurantStatusClose = tvRestaurantStatusClose;
    this.tvRestaurantStatusOpen = tvRestaurantStatusOpen;
    this.tvRestaurantStatusOpeningSoon = tvRestaurantStatusOpeningSoon;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached so layout params can come from parent; attachToParent
    // true adds the root via addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_searched_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchedListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each step sets id before its lookup; a null result breaks to the throw with that id. For
    // instance, if iv_star is missing, barrier through iv_restaurant_logo have been found, id is
    // R.id.iv_star, and the mainLayout cast and later lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      // cv_restaurant_logo, dot and tv_discount use the other R class; the search is the same
      // descendant search as for local ids.
      id = com.tordebex.core.R.id.cv_restaurant_logo;
      CardView cvRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvRestaurantLogo == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_restaurant_logo;
      ImageView ivRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // Cast placed between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first seven lookups succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cuisineList;
      TextView tvCuisineList = ViewBindings.findChildViewById(rootView, id);
      if (tvCuisineList == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_free_delivery;
      TextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_status_close;
      TextView tvRestaurantStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantStatusClose == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_status_open;
      TextView tvRestaurantStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantStatusOpen == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_status_opening_soon;
      TextView tvRestaurantStatusOpeningSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantStatusOpeningSoon == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The cast repeats the one used for mainLayout, so both the root field and mainLayout hold
      // the same ConstraintLayout.
      return new SearchedListItemBinding((ConstraintLayout) rootView, barrier, childConstraint,
          cvRestaurantLogo, dot, flItem, ivRestaurantLogo, ivStar, mainLayout, tvCuisineList,
          tvDiscount, tvFreeDelivery, tvItemName, tvRating, tvRestaurantStatusClose,
          tvRestaurantStatusOpen, tvRestaurantStatusOpeningSoon, viewBorder);
    }
    // The message is the fixed prefix plus getResourceName of the failing id, of the form
    // package:id/entry, e.g. ending in id/tv_rating when tv_rating is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
