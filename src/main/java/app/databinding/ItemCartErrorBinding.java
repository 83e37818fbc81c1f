/*
 * Wraps an already inflated cart error item, exposing its iv_cross image and its error text. There
 * is no inflate method, so callers must inflate the layout themselves and pass the result to bind.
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

public final class ItemCartErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot, obtained by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvCartError;

  private ItemCartErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCross,
      @NonNull TextView tvCartError) {
    this.rootView = rootView;
    this.container = container;
    this.ivCross = ivCross;
    this.tvCartError = tvCartError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. No break occurs before id is first assigned.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_cartError;
      TextView tvCartError = ViewBindings.findChildViewById(rootView, id);
      if (tvCartError == null) {
        break missingId;
      }

      return new ItemCartErrorBinding((ConstraintLayout) rootView, container, ivCross, tvCartError);
    }
    // id is the failed lookup, so a missing tv_cartError is reported as "Missing required view
    // with ID: <package>:id/tv_cartError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
