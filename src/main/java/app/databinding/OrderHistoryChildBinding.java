/*
 * Binds an order history row: an image card, arrow and dot icons, text views for price, date,
 * order ID, status and vendor name, and a border view. inflate creates the row without attaching
 * it, then bind resolves the children by ID in the order written. It returns the binding, or
 * throws a NullPointerException naming the first ID not found.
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

public final class OrderHistoryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView foodItem;

  /**
   * This is not a child: bind fills it by casting the root itself, so container, rootView and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView foodPrice;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final View border;

  /**
   * The constructor is private, so instances come from inflate or bind, which only reach it after
   * the required children are found.
   */
  private OrderHistoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull ImageView arrow, @NonNull ImageView dot,
      @NonNull ImageView dot2, @NonNull ImageView foodItem, @NonNull ConstraintLayout container,
      @NonNull TextView foodPrice, @NonNull TextView orderDate, @NonNull TextView orderId,
      @NonNull TextView orderStatus, @NonNull TextView vendorName, @NonNull View border) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.arrow = arrow;
    this.dot = dot;
    this.dot2 = dot2;
    this.foodItem = foodItem;
    this.container = container;
    this.foodPrice = foodPrice;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.vendorName = vendorName;
    this.border = border;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the row's root, while false keeps
    // the row detached so the caller can attach it later; with attachToParent true the row is
    // added to parent directly.
    View root = inflater.inflate(R.layout.item_order_history_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryChildBinding bind(@NonNull View rootView) {
    // id tracks the ID being tried, so a break reports the first absent view in lookup order. For
    // example, if iv_dot2 and tv_orderStatus are both missing, only iv_dot2 is named, and the
    // lookups after it never run.
    int id;
    missingId: {
      id = R.id.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.iv_foodItem;
      ImageView foodItem = ViewBindings.findChildViewById(rootView, id);
      if (foodItem == null) {
        break missingId;
      }

      // No ID is involved, so this step cannot trigger the missing-view exception; a root that is
      // not a ConstraintLayout throws ClassCastException here, before tv_foodPrice is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_foodPrice;
      TextView foodPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.view_border;
      // Typed as a plain View, so any view class with ID view_border passes; only its presence is
      // checked.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      return new OrderHistoryChildBinding((ConstraintLayout) rootView, cardViewImage, arrow, dot,
          dot2, foodItem, container, foodPrice, orderDate, orderId, orderStatus, vendorName, border
      );
    }
    // The message reads "Missing required view with ID: " followed by the package:id/name form,
    // for example ending in id/tv_orderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
