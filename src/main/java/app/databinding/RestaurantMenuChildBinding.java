/*
 * Binds the layout_reservation_restaurant_detail_menu_child layout, whose top view is a
 * ConstraintLayout. bind finds eight required child views and uses the root itself for llChild. If
 * any lookup fails, it throws with that view's id. inflate builds the layout and delegates to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class RestaurantMenuChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivFoodImage;

  /**
   * Not found by id: holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llChild;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final TextView tvCalorie;

  /**
   * Its id comes from the second R class referenced by full name in bind.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodPrice;

  @NonNull
  public final TextView tvFoodPriceOld;

  private RestaurantMenuChildBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivFoodImage, @NonNull ConstraintLayout llChild,
      @NonNull ConstraintLayout parentConstraint, @NonNull TextView tvCalorie,
      @NonNull TextView tvDiscount, @NonNull TextView tvFoodName, @NonNull TextView tvFoodPrice,
      @NonNull TextView tvFoodPriceOld) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFoodImage = ivFoodImage;
    this.llChild = llChild;
    this.parentConstraint = parentConstraint;
    this.tvCalorie = tvCalorie;
    this.tvDiscount = tvDiscount;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrice = tvFoodPrice;
    this.tvFoodPriceOld = tvFoodPriceOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches separately, so bind gets this layout's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_reservation_restaurant_detail_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantMenuChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break reports the first absent view in this order.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_food_image;
      ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      // The root fills llChild by a cast, which throws ClassCastException if the top view is not a
      // ConstraintLayout.
      ConstraintLayout llChild = (ConstraintLayout) rootView;

      id = R.id.parent_constraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      // An int id from a different R class. It is looked up like the others and must be present in
      // this tree.
      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_price;
      TextView tvFoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_food_price_old;
      TextView tvFoodPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPriceOld == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llChild.
      return new RestaurantMenuChildBinding((ConstraintLayout) rootView, cardView, ivFoodImage,
          llChild, parentConstraint, tvCalorie, tvDiscount, tvFoodName, tvFoodPrice,
          tvFoodPriceOld);
    }
    // Names the absent view in the message by resolving the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
