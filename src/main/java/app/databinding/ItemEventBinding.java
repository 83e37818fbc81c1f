/*
 * Binds the event list item layout: a check-box image, the root container and the event-name text
 * view. inflate builds a detached tree and calls bind, which requires both child views and throws
 * with the resource name of the first missing one.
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

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * container and getRoot() return the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView eventName;

  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull ConstraintLayout container, @NonNull TextView eventName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // container is taken from the root rather than looked up, because the lookup searches only
      // descendants. A root of another type throws ClassCastException before tv_event_name is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      return new ItemEventBinding((ConstraintLayout) rootView, checkBox, container, eventName);
    }
    // id holds either checkBox's ID or tv_event_name's ID, whichever lookup failed, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
