/*
 * Binds the views of the item_horizontal_dashboard layout to typed, non-null fields under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind checks each id in a fixed order. The ids come
 * mostly from this app's R class and in three cases from a core R class. The object is built only
 * when all lookups succeed; otherwise bind throws, naming the first absent id. The fields are
 * final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class HorizontalDashboardItemBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the same root for this field and for rootLayout, so
   * both hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintTag;

  /**
   * Bound to a different id from ivDot, ivDotDistance and ivDotTime, so these four ImageView
   * fields are distinct views even though they share a type.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ConstraintLayout freeDelivery;

  @NonNull
  public final ConstraintLayout freeDeliveryOnly;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivDeliveryOnly;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDotDistance;

  @NonNull
  public final ImageView ivDotTime;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStar;

  /**
   * Filled by casting the root rather than by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * An ImageView bound to R.id.tag. It is a view field and has nothing to do with the object that
   * View.setTag stores.
   */
  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvCuisineName;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFreeDelivery;

  @NonNull
  public final TextView tvFreeDeliveryOnly;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRestaurantOpenStatus;

  @NonNull
  public final TextView tvTotalRating;

  /**
   * Argument order must match the call in bind exactly. Most parameters are ImageView or TextView,
   * so a swapped pair would compile and silently bind the wrong views.
   */
  private HorizontalDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull ConstraintLayout constraintTag,
      @NonNull ImageView dot, @NonNull FrameLayout flItem,
      @NonNull ConstraintLayout freeDelivery, @NonNull ConstraintLayout freeDeliveryOnly,
      @NonNull ImageView ivCoverImage, @NonNull ImageView ivDelivery,
      @NonNull ImageView ivDeliveryOnly, @NonNull ImageView ivDot,
      @NonNull ImageView ivDotDistance, @NonNull ImageView ivDotTime, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStar, @NonNull ConstraintLayout rootLayout, @NonNull ImageView tag,
      @NonNull TextView tvCuisineName, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDiscount, @NonNull TextView tvDistance,
      @NonNull TextView tvFreeDelivery, @NonNull TextView tvFreeDeliveryOnly,
      @NonNull TextView tvItemName, @NonNull TextView tvRating,
      @NonNull TextView tvRestaurantOpenStatus, @NonNull TextView tvTotalRating) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintTag = constraintTag;
    this.dot = dot;
    this.flItem = flItem;
    this.freeDelivery = freeDelivery;
    this.freeDeliveryOnly = freeDeliveryOnly;
    this.ivCoverImage = ivCoverImage;
    this.ivDelivery = ivDelivery;
    this.ivDeliveryOnly = ivDeliveryOnly;
    this.ivDot = ivDot;
    this.ivDotDistance = ivDotDistance;
    this.ivDotTime = ivDotTime;
    this.ivLogo = ivLogo;
    this.ivStar = ivStar;
    this.rootLayout = rootLayout;
    this.tag = tag;
    this.tvCuisineName = tvCuisineName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvFreeDelivery = tvFreeDelivery;
    this.tvFreeDeliveryOnly = tvFreeDeliveryOnly;
    this.tvItemName = tvItemName;
    this.tvRating = tvRating;
    this.tvRestaurantOpenStatus = tvRestaurantOpenStatus;
    this.tvTotalRating = tvTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root rather than the parent,
    // which bind needs. The parent is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.item_horizontal_dashboard, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDashboardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Each failed check leaves the block with id set to the id that failed. For example, if
    // constraint_tag is absent, card_item was found, id holds R.id.constraint_tag, and the error
    // path names it.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      // dot, tv_discount and tv_distance take their ids from com.tordebex.core.R, while the rest
      // use this app's R. The layout's views must carry those exact id values.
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

      id = R.id.freeDelivery;
      ConstraintLayout freeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (freeDelivery == null) {
        break missingId;
      }

      id = R.id.freeDeliveryOnly;
      ConstraintLayout freeDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryOnly == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.iv_delivery_only;
      ImageView ivDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryOnly == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_dot_distance;
      ImageView ivDotDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDistance == null) {
        break missingId;
      }

      id = R.id.iv_dot_time;
      ImageView ivDotTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTime == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // This cast needs no lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the first fourteen lookups have passed and before tag is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_cuisineName;
      TextView tvCuisineName = ViewBindings.findChildViewById(rootView, id);
      if (tvCuisineName == null) {
        break missingId;
      }

      id = R.id.tv_deliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_free_delivery;
      TextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_free_delivery_only;
      TextView tvFreeDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryOnly == null) {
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

      id = R.id.tv_restaurantOpenStatus;
      TextView tvRestaurantOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalRating;
      TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      // The root is cast again for the private field. Since rootLayout holds the earlier cast of
      // the same reference, both fields point to one view, and this cast cannot fail once the
      // earlier one succeeded.
      return new HorizontalDashboardItemBinding((ConstraintLayout) rootView, cardItem,
          constraintTag, dot, flItem, freeDelivery, freeDeliveryOnly, ivCoverImage, ivDelivery,
          ivDeliveryOnly, ivDot, ivDotDistance, ivDotTime, ivLogo, ivStar, rootLayout, tag,
          tvCuisineName, tvDeliveryTime, tvDiscount, tvDistance, tvFreeDelivery,
          tvFreeDeliveryOnly, tvItemName, tvRating, tvRestaurantOpenStatus, tvTotalRating);
    }
    // Converts the failing numeric id into its package:type/entry name, so the message names the
    // view, such as one ending in id/tv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any of these views fails at bind time, not later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
