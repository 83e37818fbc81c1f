/*
 * Binds the item_orders_list layout, whose top view is a LinearLayout. bind looks up eleven
 * required child views, uses the root itself as llChild, and throws naming the first view it
 * cannot find. inflate builds the layout and delegates to bind. The tv_discount id is taken from a
 * second R class, referenced by its full name, instead of the R class imported at the top.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainCartAdapter;

  @NonNull
  public final ImageView ivCartRecipe;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Its id comes from the second R class used in bind, not from the imported one.
   */
  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvItemCurrency;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemTotalAmount;

  @NonNull
  public final TextView tvItemTotalCurrency;

  @NonNull
  public final TextView tvOrderFoodDetail;

  @NonNull
  public final TextView tvOrderFoodTitle;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMainCartAdapter,
      @NonNull ImageView ivCartRecipe, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvDiscount,
      @NonNull TextView tvItemCurrency, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemQuantity, @NonNull TextView tvItemTotalAmount,
      @NonNull TextView tvItemTotalCurrency, @NonNull TextView tvOrderFoodDetail,
      @NonNull TextView tvOrderFoodTitle) {
    this.rootView = rootView;
    this.flMainCartAdapter = flMainCartAdapter;
    this.ivCartRecipe = ivCartRecipe;
    this.llChild = llChild;
    this.llMainLayout = llMainLayout;
    this.tvDiscount = tvDiscount;
    this.tvItemCurrency = tvItemCurrency;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemTotalAmount = tvItemTotalAmount;
    this.tvItemTotalCurrency = tvItemTotalCurrency;
    this.tvOrderFoodDetail = tvOrderFoodDetail;
    this.tvOrderFoodTitle = tvOrderFoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.item_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the first absent view.
    missingId: {
      id = R.id.fl_main_cart_adapter;
      FrameLayout flMainCartAdapter = ViewBindings.findChildViewById(rootView, id);
      if (flMainCartAdapter == null) {
        break missingId;
      }

      id = R.id.iv_cart_recipe;
      ImageView ivCartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCartRecipe == null) {
        break missingId;
      }

      // Needs no check, since rootView is non-null, but the cast throws ClassCastException if the
      // top view is not a LinearLayout.
      LinearLayout llChild = (LinearLayout) rootView;

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      // Resource ids are plain ints, so an id from the other R class is searched the same way. A
      // view with that id must still exist in this inflated tree, or bind throws.
      id = com.tordebex.core.R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_currency;
      TextView tvItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrency == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_quantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tv_item_total_amount;
      TextView tvItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_total_currency;
      TextView tvItemTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_order_food_detail;
      TextView tvOrderFoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFoodDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_food_title;
      TextView tvOrderFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFoodTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as llChild.
      return new OrderItemBinding((LinearLayout) rootView, flMainCartAdapter, ivCartRecipe,
          llChild, llMainLayout, tvDiscount, tvItemCurrency, tvItemPrice, tvItemQuantity,
          tvItemTotalAmount, tvItemTotalCurrency, tvOrderFoodDetail, tvOrderFoodTitle);
    }
    // Resolves the id left by the break, whichever R class it came from, into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
