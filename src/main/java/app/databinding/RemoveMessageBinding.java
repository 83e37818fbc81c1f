/*
 * Holds typed references to the views of a message row whose root is a ConstraintLayout. bind is
 * the only entry point: it finds the image and text children under a given root and wraps them
 * with that root, or throws a NullPointerException naming the first id it could not find.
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

public final class RemoveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemoveMessage;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so instances come only from bind after every argument has passed its null check;
   * rootView and messageContainer receive the same object.
   */
  private RemoveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemoveMessage, @NonNull ConstraintLayout messageContainer,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivRemoveMessage = ivRemoveMessage;
    this.messageContainer = messageContainer;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_remove_message;
      ImageView ivRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMessage == null) {
        break missingId;
      }

      // The root itself serves as the container, so the view given to bind must be a
      // ConstraintLayout or this cast throws ClassCastException; it runs only after the image
      // lookup succeeded.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new RemoveMessageBinding((ConstraintLayout) rootView, ivRemoveMessage,
          messageContainer, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
