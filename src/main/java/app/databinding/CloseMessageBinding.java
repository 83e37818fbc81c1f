/*
 * Gives typed access to a message layout that holds a remove icon and a text view. There is no
 * inflate here, so the caller must already have a ConstraintLayout root to pass to bind. bind
 * finds both children in turn and either returns a binding or throws a NullPointerException naming
 * the first missing ID.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordebex.customer.R;

public final class CloseMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemoveMessage;

  @NonNull
  public final TextView resCloseMessage;

  /**
   * Not looked up as a child: bind assigns the root itself, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout resMessage;

  private CloseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemoveMessage, @NonNull TextView resCloseMessage,
      @NonNull ConstraintLayout resMessage) {
    this.rootView = rootView;
    this.ivRemoveMessage = ivRemoveMessage;
    this.resCloseMessage = resCloseMessage;
    this.resMessage = resMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_remove_message;
      // Checked before res_close_message, so if both views are absent, the message names
      // iv_remove_message.
      ImageView ivRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMessage == null) {
        break missingId;
      }

      id = R.id.res_close_message;
      TextView resCloseMessage = ViewBindings.findChildViewById(rootView, id);
      if (resCloseMessage == null) {
        break missingId;
      }

      // The root is cast here and again for the constructor. A root of any other type throws
      // ClassCastException after both lookups have passed.
      ConstraintLayout resMessage = (ConstraintLayout) rootView;

      return new CloseMessageBinding((ConstraintLayout) rootView, ivRemoveMessage, resCloseMessage,
          resMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
