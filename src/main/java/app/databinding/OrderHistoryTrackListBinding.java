/*
 * Binds the order-tracking history layout, whose root is a LinearLayout, to typed references.
 * inflate creates the tree unattached and calls bind, which finds each child by id and throws on
 * the first one missing. The holder keeps a RecyclerView for the list beside an empty-state group.
 * It wraps the included toolbar in its own ToolbarBinding instead of exposing the raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class OrderHistoryTrackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoTrackOrder;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvOrderHistory;

  /**
   * Nested binding built from the view found under toolbar_constraint, so the toolbar's children
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarConstraint;

  @NonNull
  public final TextView tvNoOrderTrackMessage;

  private OrderHistoryTrackListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoTrackOrder, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvOrderHistory, @NonNull ToolbarBinding toolbarConstraint,
      @NonNull TextView tvNoOrderTrackMessage) {
    this.rootView = rootView;
    this.ivNoTrackOrder = ivNoTrackOrder;
    this.llEmpty = llEmpty;
    this.rvOrderHistory = rvOrderHistory;
    this.toolbarConstraint = toolbarConstraint;
    this.tvNoOrderTrackMessage = tvNoOrderTrackMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching happens below only when asked
    // for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_history_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryTrackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_no_trackOrder;
      ImageView ivNoTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTrackOrder == null) {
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

      id = R.id.toolbar_constraint;
      // The toolbar is looked up as a plain View and checked before ToolbarBinding.bind runs, so a
      // missing include is reported under toolbar_constraint.
      View toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarConstraint = ToolbarBinding.bind(toolbarConstraint);

      id = R.id.tv_no_orderTrackMessage;
      TextView tvNoOrderTrackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrderTrackMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root throws ClassCastException
      // after all lookups have passed.
      return new OrderHistoryTrackListBinding((LinearLayout) rootView, ivNoTrackOrder, llEmpty,
          rvOrderHistory, binding_toolbarConstraint, tvNoOrderTrackMessage);
    }
    // Reports the first missing id by resource name; for example, if ll_empty is the first one
    // absent, the message ends with :id/ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
