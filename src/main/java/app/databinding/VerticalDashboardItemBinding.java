/*
 * Holds typed references to the 25 required child views of the vertical dashboard item layout, so
 * list code reaches them without ID lookups. inflate builds the view tree, attaches it only on
 * request, and then calls bind. bind finds each child by ID in a fixed order and builds the
 * binding through the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing ID. Three IDs come from the core module's R class
 * and the rest from this module's, so the layout must keep all of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

/**
 * View binding for R.layout.item_vertical_dashboard.
 */
public final class VerticalDashboardItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to ConstraintLayout, so the layout's top-level element must
   * stay that type.
   */
  private final ConstraintLayout rootView;

  public final CardView cardItem;

  public final ConstraintLayout constraintTag;

  /**
   * Looked up with an ID from the core module's R class. It is a separate view from ivDot, which
   * uses this module's iv_dot ID.
   */
  public final ImageView dot;

  public final FrameLayout flItem;

  public final ConstraintLayout freeDelivery;

  public final ConstraintLayout freeDeliveryOnly;

  public final ImageView ivCoverImage;

  public final ImageView ivDelivery;

  public final ImageView ivDeliveryOnly;

  public final ImageView ivDot;

  public final ImageView ivDotDistance;

  public final ImageView ivDotTime;

  public final ImageView ivLogo;

  public final ImageView ivStar;

  public final ImageView tag;

  public final TextView tvCuisineName;

  public final TextView tvDeliveryTime;

  /**
   * tvDiscount and tvDistance both use IDs from the core module's R class.
   */
  public final TextView tvDiscount;

  public final TextView tvDistance;

  public final TextView tvFreeDelivery;

  public final TextView tvFreeDeliveryOnly;

  public final TextView tvItemName;

  public final TextView tvRating;

  public final TextView tvRestaurantOpenStatus;

  public final TextView tvTotalRating;

  /**
   * Private and called only from bind after all 25 lookups succeed, so every field of a built
   * instance is non-null.
   */
  private VerticalDashboardItemBinding(ConstraintLayout rootView,
      CardView cardItem, ConstraintLayout constraintTag,
      ImageView dot, FrameLayout flItem,
      ConstraintLayout freeDelivery, ConstraintLayout freeDeliveryOnly,
      ImageView ivCoverImage, ImageView ivDelivery,
      ImageView ivDeliveryOnly, ImageView ivDot,
      ImageView ivDotDistance, ImageView ivDotTime, ImageView ivLogo,
      ImageView ivStar, ImageView tag, TextView tvCuisineName,
      TextView tvDeliveryTime, TextView tvDiscount,
      TextView tvDistance, TextView tvFreeDelivery,
      TextView tvFreeDeliveryOnly, TextView tvItemName,
      TextView tvRating, TextView tvRestaurantOpenStatus,
      TextView tvTotalRating) {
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

  /**
   * Returns the stored root directly, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so a break leaves it holding the failing ID. Example: if iv_logo
   * is absent, the first 12 lookups succeed, the 13th returns null, and the exception names
   * R.id.iv_logo. Views later in the order are not checked once one fails, so only the first
   * missing view is reported.
   */
  public static VerticalDashboardItemBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path below.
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

      // This ID is qualified with the core module's R class; the unqualified R here belongs to
      // this module.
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

      // tv_discount and the next lookup, tv_distance, also come from the core module's R class.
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

      // The root is cast only after all children are found, so a root of the wrong type fails here
      // with ClassCastException instead of the missing-view error.
      return new VerticalDashboardItemBinding((ConstraintLayout) rootView, cardItem,
          constraintTag, dot, flItem, freeDelivery, freeDeliveryOnly, ivCoverImage, ivDelivery,
          ivDeliveryOnly, ivDot, ivDotDistance, ivDotTime, ivLogo, ivStar, tag, tvCuisineName,
          tvDeliveryTime, tvDiscount, tvDistance, tvFreeDelivery, tvFreeDeliveryOnly, tvItemName,
          tvRating, tvRestaurantOpenStatus, tvTotalRating);
    }
    // Reached only through a break. getResourceName converts the numeric ID to its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false so the returned view is the layout's own root, then
   * attaches it manually when asked. parent must be non-null in that case.
   */
  public static VerticalDashboardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
