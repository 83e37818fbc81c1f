/*
 * Binds the fragment_notifications screen, whose root is a SwipeRefreshLayout holding a list, an
 * empty-state block, images and a nested toolbar. inflate builds the layout and hands it to bind,
 * and bind resolves each child in a fixed order. The toolbar_constraint child is wrapped in its
 * own ToolbarBinding, so one failed lookup inside the toolbar also stops this bind. A missing
 * direct child raises a NullPointerException with its resource name, and no instance is built.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class NotificationsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPaginationProgressBar;

  /**
   * No lookup is done for this field, because bind assigns the root view itself, so refresh
   * handling and getRoot share one instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * This is a nested binding over the toolbar_constraint child, not a plain View, so its own
   * fields are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarConstraint;

  @NonNull
  public final TextView tvOrderNotificationNotFound;

  private NotificationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivNotification, @NonNull ImageView ivPaginationProgressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout llNoNotification,
      @NonNull RecyclerView rvNotification, @NonNull ToolbarBinding toolbarConstraint,
      @NonNull TextView tvOrderNotificationNotFound) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivPaginationProgressBar = ivPaginationProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.llNoNotification = llNoNotification;
    this.rvNotification = rvNotification;
    this.toolbarConstraint = toolbarConstraint;
    this.tvOrderNotificationNotFound = tvOrderNotificationNotFound;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does any attaching, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPaginationProgressBar;
      ImageView ivPaginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivPaginationProgressBar == null) {
        break missingId;
      }

      // This cast and the one in the return both require the root to be a SwipeRefreshLayout, or
      // they throw ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.ll_noNotification;
      LinearLayout llNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      View toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; anything ToolbarBinding.bind throws passes
      // straight out, since nothing here catches it.
      ToolbarBinding binding_toolbarConstraint = ToolbarBinding.bind(toolbarConstraint);

      id = R.id.tv_order_notification_not_found;
      TextView tvOrderNotificationNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotificationNotFound == null) {
        break missingId;
      }

      return new NotificationsBinding((SwipeRefreshLayout) rootView, ivNotification,
          ivPaginationProgressBar, swipeRefreshLayout, llNoNotification, rvNotification,
          binding_toolbarConstraint, tvOrderNotificationNotFound);
    }
    // id holds the last lookup tried, for example tv_order_notification_not_found when every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
