/*
 * Connects one horizontal vendor card to typed fields. `inflate` builds the card layout and hands
 * its root to `bind`. `bind` looks up twenty-six required children by id, three of them through
 * the core `R` class. It stores them in public final fields and reuses the root `ConstraintLayout`
 * as both `rootLayout` and `contentLayout`. The first missing child aborts `bind` with a
 * `NullPointerException` naming its id. A root that is not a `ConstraintLayout` fails with
 * `ClassCastException` partway through the lookups.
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

public final class VendorHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound from id `card_item`; like most fields here, its name differs from its id, so match
   * fields to the layout through the lookups in `bind`.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * Bound from id `dot` in the core `R` class. It is a different view from `dotIcon`, which comes
   * from `iv_dot` in this package's `R`.
   */
  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final FrameLayout itemFrame;

  /**
   * Bound from id `freeDelivery`; `freeDeliveryOnlyLayout` below is a separate layout from id
   * `freeDeliveryOnly`.
   */
  @NonNull
  public final ConstraintLayout freeDeliveryLayout;

  @NonNull
  public final ConstraintLayout freeDeliveryOnlyLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ImageView deliveryOnlyIcon;

  @NonNull
  public final ImageView dotIcon;

  /**
   * Bound from `iv_dot_distance`; `timeDotIcon` comes from `iv_dot_time`. Both are distinct from
   * `dotImage` and `dotIcon`.
   */
  @NonNull
  public final ImageView distanceDotIcon;

  @NonNull
  public final ImageView timeDotIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView starIcon;

  /**
   * Same object as `rootLayout`: `bind` passes the cast root into both slots. Changes made through
   * either field act on the whole card, not on a nested layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from id `reservationStatus`, which is one of the few ids here without a type prefix.
   */
  @NonNull
  public final TextView reservationStatusText;

  /**
   * Bound from id `tag`; `tagLayout` above is the separate `constraint_tag` layout.
   */
  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView cuisineNameText;

  @NonNull
  public final TextView deliveryTimeText;

  /**
   * Bound from `tv_discount` in the core `R` class. `distanceText` below likewise comes from the
   * core `tv_distance`.
   */
  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView freeDeliveryText;

  @NonNull
  public final TextView freeDeliveryOnlyText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView ratingText;

  /**
   * Bound from id `tv_restaurantOpenStatus`.
   */
  @NonNull
  public final TextView openStatusText;

  @NonNull
  public final TextView totalRatingText;

  /**
   * Twenty-eight positional parameters with long runs of `ImageView` and `TextView`, so a
   * misplaced argument compiles silently. `contentLayout` sits sixteenth and receives the same
   * root object as the first parameter.
   */
  private VendorHorizontalItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView itemCard, @NonNull ConstraintLayout tagLayout, @NonNull ImageView dotImage,
      @NonNull FrameLayout itemFrame, @NonNull ConstraintLayout freeDeliveryLayout,
      @NonNull ConstraintLayout freeDeliveryOnlyLayout, @NonNull ImageView coverImage,
      @NonNull ImageView deliveryIcon, @NonNull ImageView deliveryOnlyIcon,
      @NonNull ImageView dotIcon, @NonNull ImageView distanceDotIcon,
      @NonNull ImageView timeDotIcon, @NonNull ImageView logoImage, @NonNull ImageView starIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView reservationStatusText,
      @NonNull ImageView tagIcon, @NonNull TextView cuisineNameText,
      @NonNull TextView deliveryTimeText, @NonNull TextView discountText,
      @NonNull TextView distanceText, @NonNull TextView freeDeliveryText,
      @NonNull TextView freeDeliveryOnlyText, @NonNull TextView itemNameText,
      @NonNull TextView ratingText, @NonNull TextView openStatusText,
      @NonNull TextView totalRatingText) {
    this.rootLayout = rootLayout;
    this.itemCard = itemCard;
    this.tagLayout = tagLayout;
    this.dotImage = dotImage;
    this.itemFrame = itemFrame;
    this.freeDeliveryLayout = freeDeliveryLayout;
    this.freeDeliveryOnlyLayout = freeDeliveryOnlyLayout;
    this.coverImage = coverImage;
    this.deliveryIcon = deliveryIcon;
    this.deliveryOnlyIcon = deliveryOnlyIcon;
    this.dotIcon = dotIcon;
    this.distanceDotIcon = distanceDotIcon;
    this.timeDotIcon = timeDotIcon;
    this.logoImage = logoImage;
    this.starIcon = starIcon;
    this.contentLayout = contentLayout;
    this.reservationStatusText = reservationStatusText;
    this.tagIcon = tagIcon;
    this.cuisineNameText = cuisineNameText;
    this.deliveryTimeText = deliveryTimeText;
    this.discountText = discountText;
    this.distanceText = distanceText;
    this.freeDeliveryText = freeDeliveryText;
    this.freeDeliveryOnlyText = freeDeliveryOnlyText;
    this.itemNameText = itemNameText;
    this.ratingText = ratingText;
    this.openStatusText = openStatusText;
    this.totalRatingText = totalRatingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VendorHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false applies the parent's layout parameters without adding the
    // view. Attaching happens below through `addView`, which needs a non-null `parent` when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_component_for_you_vendor_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorHorizontalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it, leaving `id` set to
    // the id that was not found.
    missingId: {
      id = R.id.card_item;
      // `findChildViewById` searches only below the root. The generic result is cast at
      // assignment, so a view with a matching id but a different class throws `ClassCastException`
      // rather than being reported as missing.
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      // This id, and `tv_discount` and `tv_distance` below, come from the core `R` class rather
      // than this package's `R`. The layout must therefore contain views with those core ids.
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

      // The root is cast here, partway through the lookups and not at the constructor call. If the
      // root is some other type, this `ClassCastException` surfaces before any later child is
      // checked, even when one of them is also missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      // Fifteenth lookup of twenty-six. If both `reservationStatus` and `tv_rating` were absent,
      // the message would name `reservationStatus`, since it is checked first.
      id = R.id.reservationStatus;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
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

      // `tv_free_delivery` and `tv_free_delivery_only` are separate ids and each must exist, even
      // though they have similar names.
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

      // `rootView2` is passed twice, as `rootLayout` and as `contentLayout`. No separate content
      // view is looked up, because `findChildViewById` never matches the root itself.
      return new VendorHorizontalItemBinding(rootView2, cardItem, constraintTag, dot, flItem,
          freeDelivery, freeDeliveryOnly, ivCoverImage, ivDelivery, ivDeliveryOnly, ivDot,
          ivDotDistance, ivDotTime, ivLogo, ivStar, rootView2, reservationStatus, tag,
          tvCuisineName, tvDeliveryTime, tvDiscount, tvDistance, tvFreeDelivery,
          tvFreeDeliveryOnly, tvItemName, tvRating, tvRestaurantOpenStatus, tvTotalRating);
    }
    // The name reported is that of whichever id was assigned last before the break, including ids
    // taken from the core `R` class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
