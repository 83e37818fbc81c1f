/*
 * Binds a tab layout that holds an order list and an empty-state group with an image and text,
 * exposing each as a field. inflate builds tab_order_active under an optional parent and passes
 * the result to bind. bind looks up the four children in turn and either returns a binding whose
 * fields are all non-null or throws with the name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class OrderActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoOrder;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final TextView tvNoOrderHistory;

  private OrderActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoOrder,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvOrderHistory,
      @NonNull TextView tvNoOrderHistory) {
    this.rootView = rootView;
    this.ivNoOrder = ivNoOrder;
    this.llEmpty = llEmpty;
    this.rvOrderHistory = rvOrderHistory;
    this.tvNoOrderHistory = tvNoOrderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below, and attachToParent
    // set to true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.tab_order_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_no_order, ll_empty, rv_orderHistory, tv_noOrderHistory. If
    // ll_empty and tv_noOrderHistory are both absent, the exception names ll_empty, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.iv_no_order;
      ImageView ivNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrder == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_orderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_noOrderHistory;
      TextView tvNoOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrderHistory == null) {
        break missingId;
      }

      // Casting the root means the layout's top view must be a ConstraintLayout, or
      // ClassCastException is thrown even though every child was found.
      return new OrderActiveBinding((ConstraintLayout) rootView, ivNoOrder, llEmpty, rvOrderHistory,
          tvNoOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
