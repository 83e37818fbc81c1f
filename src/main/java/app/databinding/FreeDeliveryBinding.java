/*
 * Binds an already inflated view whose root is a ConstraintLayout containing a delivery icon and a
 * text view. Only bind is offered, so the caller must supply that view. bind resolves each id in
 * order and throws a NullPointerException naming the first one that is absent.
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

public final class FreeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as the root, because bind fills it by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDeliveryOnly;

  @NonNull
  public final TextView tvFreeDeliveryOnly;

  private FreeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivDeliveryOnly,
      @NonNull TextView tvFreeDeliveryOnly) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDeliveryOnly = ivDeliveryOnly;
    this.tvFreeDeliveryOnly = tvFreeDeliveryOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeDeliveryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException ahead of any missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_delivery_only;
      ImageView ivDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryOnly == null) {
        break missingId;
      }

      id = R.id.tv_free_delivery_only;
      // Worked case: if iv_delivery_only is found but tv_free_delivery_only is not, id still holds
      // R.id.tv_free_delivery_only when the block is left, and the message names it.
      TextView tvFreeDeliveryOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryOnly == null) {
        break missingId;
      }

      return new FreeDeliveryBinding((ConstraintLayout) rootView, constraintLayout, ivDeliveryOnly,
          tvFreeDeliveryOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
