/*
 * Gives typed access to every view of a vertical vendor list item: cover and logo images, name,
 * cuisine, open status, rating, delivery time, distance, discount, tags and free-delivery badges.
 * Either inflate overload creates item_vertical_vendor_v2 and passes its root to bind. bind
 * resolves twenty-five children by ID and throws naming the first one absent, or returns an
 * instance whose getRoot is the root ConstraintLayout. Four IDs come from the core module's R
 * class and the rest from the app's own. Lookup order differs from constructor order, so the order
 * only decides which missing view is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tordebex.customer.R;

/**
 * Every field is final and assigned once by the private constructor, reached only through inflate
 * or bind.
 */
public final class VendorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout constraintTag;

  /**
   * container is a MaterialCardView found by ID below the root, so it is a separate view from the
   * root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ConstraintLayout freeDelivery;

  @NonNull
  public final TextView freeDeliveryText;

  @NonNull
  public final ConstraintLayout freeDeliveryOnly;

  @NonNull
  public final TextView freeDeliveryOnlyText;

  @NonNull
  public final ImageView deliveryOnlyIcon;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView dotIcon;

  /**
   * dotIcon, dotDistanceIcon and dotTimeIcon come from three different IDs (iv_dot,
   * iv_dot_distance, iv_dot_time), and each must exist on its own.
   */
  @NonNull
  public final ImageView dotDistanceIcon;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView dotTimeIcon;

  @NonNull
  public final TextView discount;

  /**
   * dot is a separate field from dotIcon: dot comes from the core module's dot ID, while dotIcon
   * comes from the app's iv_dot ID.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView cuisineName;

  @NonNull
  public final TextView restaurantOpenStatus;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView totalRating;

  /**
   * The constructor takes twenty-six positional parameters, including many TextViews and
   * ImageViews of the same type. Reordering arguments at the call site still compiles but silently
   * binds views to the wrong fields.
   */
  private VendorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryTitle,
      @NonNull ConstraintLayout constraintTag, @NonNull MaterialCardView container,
      @NonNull ImageView coverImage, @NonNull ImageView deliveryIcon,
      @NonNull ConstraintLayout freeDelivery, @NonNull TextView freeDeliveryText,
      @NonNull ConstraintLayout freeDeliveryOnly, @NonNull TextView freeDeliveryOnlyText,
      @NonNull ImageView deliveryOnlyIcon, @NonNull TextView deliveryTime,
      @NonNull ImageView dotIcon, @NonNull ImageView dotDistanceIcon, @NonNull TextView distance,
      @NonNull ImageView dotTimeIcon, @NonNull TextView discount, @NonNull ImageView dot,
      @NonNull ImageView logo, @NonNull TextView itemName, @NonNull ImageView tagIcon,
      @NonNull TextView cuisineName, @NonNull TextView restaurantOpenStatus,
      @NonNull ImageView starIcon, @NonNull TextView rating, @NonNull TextView totalRating) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.constraintTag = constraintTag;
    this.container = container;
    this.coverImage = coverImage;
    this.deliveryIcon = deliveryIcon;
    this.freeDelivery = freeDelivery;
    this.freeDeliveryText = freeDeliveryText;
    this.freeDeliveryOnly = freeDeliveryOnly;
    this.freeDeliveryOnlyText = freeDeliveryOnlyText;
    this.deliveryOnlyIcon = deliveryOnlyIcon;
    this.deliveryTime = deliveryTime;
    this.dotIcon = dotIcon;
    this.dotDistanceIcon = dotDistanceIcon;
    this.distance = distance;
    this.dotTimeIcon = dotTimeIcon;
    this.discount = discount;
    this.dot = dot;
    this.logo = logo;
    this.itemName = itemName;
    this.tagIcon = tagIcon;
    this.cuisineName = cuisineName;
    this.restaurantOpenStatus = restaurantOpenStatus;
    this.starIcon = starIcon;
    this.rating = rating;
    this.totalRating = totalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vertical_vendor_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after any break, it names the failing ID. Because
    // lookups follow this order, the first missing view in it is the one reported.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.constraint_tag;
      ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
      if (constraintTag == null) {
        break missingId;
      }

      // Lookup is by integer ID, so an ID declared in the core module's R class matches as long as
      // the inflated tree has a view carrying it.
      id = com.tordebex.core.R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.dot;
      // dot is resolved fourth here but passed as the eighteenth constructor argument. The two
      // orders are independent, and only the argument order decides which field receives the view.
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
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
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.iv_delivery_only;
      ImageView deliveryOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOnlyIcon == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.iv_dot_distance;
      ImageView dotDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotDistanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_dot_time;
      ImageView dotTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tag;
      // The tag ID is assigned to an ImageView. findChildViewById infers its type from this
      // assignment, so a non-ImageView with that ID throws ClassCastException instead of being
      // reported as missing.
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tv_cuisineName;
      TextView cuisineName = ViewBindings.findChildViewById(rootView, id);
      if (cuisineName == null) {
        break missingId;
      }

      id = R.id.tv_deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.tv_discount;
      // discount and distance are the last two core-module IDs. A missing one is reported by its
      // core resource name just like the app's own IDs.
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = com.tordebex.core.R.id.tv_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_free_delivery;
      // freeDeliveryText and freeDeliveryOnlyText pair with the freeDelivery and freeDeliveryOnly
      // layouts found earlier. All four are required regardless of which badge the item shows.
      TextView freeDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryText == null) {
        break missingId;
      }

      id = R.id.tv_free_delivery_only;
      TextView freeDeliveryOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryOnlyText == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_restaurantOpenStatus;
      TextView restaurantOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalRating;
      TextView totalRating = ViewBindings.findChildViewById(rootView, id);
      if (totalRating == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new VendorItemBinding((ConstraintLayout) rootView, categoryTitle, constraintTag,
          container, coverImage, deliveryIcon, freeDelivery, freeDeliveryText, freeDeliveryOnly,
          freeDeliveryOnlyText, deliveryOnlyIcon, deliveryTime, dotIcon, dotDistanceIcon, distance,
          dotTimeIcon, discount, dot, logo, itemName, tagIcon, cuisineName, restaurantOpenStatus,
          starIcon, rating, totalRating);
    }
    // Example: if every view up to tv_itemName is found but tv_rating is absent, id still holds
    // R.id.tv_rating. getResourceName returns its full "package:id/tv_rating" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
