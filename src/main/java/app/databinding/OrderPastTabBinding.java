/*
 * Binds the tab_order_past layout: a LinearLayout root with an order-history RecyclerView, a
 * pagination ProgressBar and an empty-state block made of an image and text. inflate creates the
 * view tree and passes it to bind. bind fetches the five children in order, and only when all are
 * present does the private constructor store them. The first child not found ends bind with a
 * NullPointerException whose message holds that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class OrderPastTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoOrder;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * bind fills this field from R.id.paginationProgressBarPast, so searches by the field name will
   * not find the id.
   */
  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final TextView tvNoOrderHistory;

  private OrderPastTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoOrder,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar paginationProgressBar,
      @NonNull RecyclerView rvOrderHistory, @NonNull TextView tvNoOrderHistory) {
    this.rootView = rootView;
    this.ivNoOrder = ivNoOrder;
    this.llEmpty = llEmpty;
    this.paginationProgressBar = paginationProgressBar;
    this.rvOrderHistory = rvOrderHistory;
    this.tvNoOrderHistory = tvNoOrderHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPastTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without receiving the view; the explicit addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_order_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPastTabBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order decides which id is reported: with ll_empty missing, the message names ll_empty
    // even if later views are also absent.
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

      id = R.id.paginationProgressBarPast;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new OrderPastTabBinding((LinearLayout) rootView, ivNoOrder, llEmpty,
          paginationProgressBar, rvOrderHistory, tvNoOrderHistory);
    }
    // id still holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
