/*
 * Gives typed access to the views of the item_notification layout: two ConstraintLayouts, an icon,
 * two text views and a border view. inflate builds the layout and hands its root to bind. bind
 * searches the root's descendants for each id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null field.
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

import com.tordebex.customer.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childConstraint;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final View viewBorder;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childConstraint, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout parentConstraint, @NonNull TextView tvDesc,
      @NonNull TextView tvNotificationTime, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.childConstraint = childConstraint;
    this.ivIcon = ivIcon;
    this.parentConstraint = parentConstraint;
    this.tvDesc = tvDesc;
    this.tvNotificationTime = tvNotificationTime;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the row layout params for that container.
    // Attaching, if requested, is done on the next line.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.child_constraint;
      ConstraintLayout childConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childConstraint == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast comes after the child_constraint and iv_icon lookups. A root of the wrong type
      // therefore still reports a missing one of those two before failing with ClassCastException.
      ConstraintLayout parentConstraint = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_notificationTime;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      return new NotificationItemBinding((ConstraintLayout) rootView, childConstraint, ivIcon,
          parentConstraint, tvDesc, tvNotificationTime, viewBorder);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, a
    // missing view_border yields a message ending in id/view_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
